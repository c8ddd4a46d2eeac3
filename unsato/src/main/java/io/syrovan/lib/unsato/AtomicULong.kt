/*
 * Wraps one unsigned 64-bit counter behind a per-instance read-write lock so that arithmetic
 * operators and comparisons on it can be shared between threads. Reads take the read lock and
 * every change to the counter takes the write lock, so each compound operator is one indivisible
 * read-modify-write. Overloads taking another atomic wrapper read its value first and delegate to
 * the plain-number overload, and the Byte, Short and Int division overloads pass through the Long
 * one. Arithmetic wraps modulo 2^64 instead of failing, except division by zero.
 */
package io.syrovan.lib.unsato

import java.math.BigInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

data class AtomicULong(private var actual: ULong = 0u) {
  /**
   * Reentrant, so equals or compareTo given this same instance takes the read lock twice in one
   * thread without blocking itself.
   */
  private val lock = ReentrantReadWriteLock()

  val value: ULong
    get() = lock.read { actual }

  /**
   * Mutates in place and returns this, so x++ keeps the same object other threads hold;
   * ULong.MAX_VALUE wraps to 0, and dec at 0 wraps to ULong.MAX_VALUE.
   */
  operator fun inc(): AtomicULong = lock.write {
    actual++
    this
  }

  operator fun dec(): AtomicULong = lock.write {
    actual--
    this
  }

  operator fun plusAssign(add: UByte) = lock.write { actual += add.toULong() }
  operator fun plusAssign(add: UShort) = lock.write { actual += add.toULong() }
  operator fun plusAssign(add: UInt) = lock.write { actual += add.toULong() }
  operator fun plusAssign(add: ULong) = lock.write { actual += add }
  /**
   * Signed addends reinterpret the counter as a Long and add in two's complement, which leaves the
   * same 64 bits as modular unsigned addition: 5 plus -7 gives -2, stored as ULong.MAX_VALUE - 1u.
   */
  operator fun plusAssign(add: Byte) = lock.write { actual = (actual.toLong() + add).toULong() }
  operator fun plusAssign(add: Short) = lock.write { actual = (actual.toLong() + add).toULong() }
  operator fun plusAssign(add: Int) = lock.write { actual = (actual.toLong() + add).toULong() }
  operator fun plusAssign(add: Long) = lock.write { actual = (actual.toLong() + add).toULong() }
  operator fun plusAssign(add: AtomicUByte) = plusAssign(add.value)
  operator fun plusAssign(add: AtomicUShort) = plusAssign(add.value)
  operator fun plusAssign(add: AtomicUInt) = plusAssign(add.value)
  /**
   * The argument's value is read under its own lock before this write lock is taken, so x += x
   * doubles the value and two counters added into each other at once do not block.
   */
  operator fun plusAssign(add: AtomicULong) = plusAssign(add.value)

  /**
   * Unsigned subtraction below zero wraps, e.g. 3 minus 5u gives ULong.MAX_VALUE - 1u.
   */
  operator fun minusAssign(sub: UByte) = lock.write { actual -= sub.toULong() }
  operator fun minusAssign(sub: UShort) = lock.write { actual -= sub.toULong() }
  operator fun minusAssign(sub: UInt) = lock.write { actual -= sub.toULong() }
  operator fun minusAssign(sub: ULong) = lock.write { actual -= sub }
  operator fun minusAssign(sub: Byte) = lock.write { actual = (actual.toLong() - sub).toULong() }
  operator fun minusAssign(sub: Short) = lock.write { actual = (actual.toLong() - sub).toULong() }
  operator fun minusAssign(sub: Int) = lock.write { actual = (actual.toLong() - sub).toULong() }
  operator fun minusAssign(sub: Long) = lock.write { actual = (actual.toLong() - sub).toULong() }
  operator fun minusAssign(sub: AtomicUByte) = minusAssign(sub.value)
  operator fun minusAssign(sub: AtomicUShort) = minusAssign(sub.value)
  operator fun minusAssign(sub: AtomicUInt) = minusAssign(sub.value)
  operator fun minusAssign(sub: AtomicULong) = minusAssign(sub.value)

  /**
   * A zero divisor makes the unsigned division throw ArithmeticException before anything is
   * assigned, so the value stays unchanged.
   */
  operator fun divAssign(div: UByte) = lock.write { actual /= div.toULong() }
  operator fun divAssign(div: UShort) = lock.write { actual /= div.toULong() }
  operator fun divAssign(div: UInt) = lock.write { actual /= div.toULong() }
  operator fun divAssign(div: ULong) = lock.write { actual /= div }
  /**
   * A negative signed divisor divides by its magnitude and wraps the negated quotient, e.g. 10 / -1
   * gives ULong.MAX_VALUE - 9u.
   */
  operator fun divAssign(div: Byte) = divAssign(div.toLong())
  operator fun divAssign(div: Short) = divAssign(div.toLong())
  operator fun divAssign(div: Int) = divAssign(div.toLong())
  /**
   * Long.MIN_VALUE negates to itself, yet its toULong() is 2^63, so the magnitude is still right;
   * a zero divisor takes the unsigned branch and throws.
   */
  operator fun divAssign(div: Long) = lock.write { actual = if (div < 0) 0uL - actual / (-div).toULong() else actual / div.toULong() }
  operator fun divAssign(div: AtomicUByte) = divAssign(div.value)
  operator fun divAssign(div: AtomicUShort) = divAssign(div.value)
  operator fun divAssign(div: AtomicUInt) = divAssign(div.value)
  operator fun divAssign(div: AtomicULong) = divAssign(div.value)

  operator fun timesAssign(mul: UByte) = lock.write { actual *= mul.toULong() }
  operator fun timesAssign(mul: UShort) = lock.write { actual *= mul.toULong() }
  operator fun timesAssign(mul: UInt) = lock.write { actual *= mul.toULong() }
  operator fun timesAssign(mul: ULong) = lock.write { actual *= mul }
  /**
   * The low 64 bits of a product are the same whether the operands are read as signed or unsigned,
   * so 3 times -1 stores ULong.MAX_VALUE - 2u.
   */
  operator fun timesAssign(mul: Byte) = lock.write { actual = (actual.toLong() * mul).toULong() }
  operator fun timesAssign(mul: Short) = lock.write { actual = (actual.toLong() * mul).toULong() }
  operator fun timesAssign(mul: Int) = lock.write { actual = (actual.toLong() * mul).toULong() }
  operator fun timesAssign(mul: Long) = lock.write { actual = (actual.toLong() * mul).toULong() }
  operator fun timesAssign(mul: AtomicUByte) = timesAssign(mul.value)
  operator fun timesAssign(mul: AtomicUShort) = timesAssign(mul.value)
  operator fun timesAssign(mul: AtomicUInt) = timesAssign(mul.value)
  operator fun timesAssign(mul: AtomicULong) = timesAssign(mul.value)

  /**
   * The other wrapper's value is read while this read lock is held, unlike plusAssign, which reads
   * it before locking.
   */
  operator fun compareTo(other: AtomicUByte): Int = lock.read { actual.compareTo(other.value.toULong()) }
  operator fun compareTo(other: AtomicUShort): Int = lock.read { actual.compareTo(other.value.toULong()) }
  operator fun compareTo(other: AtomicUInt): Int = lock.read { actual.compareTo(other.value.toULong()) }
  operator fun compareTo(other: AtomicULong): Int = lock.read { actual.compareTo(other.value) }

  operator fun compareTo(other: UByte): Int = lock.read { actual.compareTo(other.toULong()) }
  operator fun compareTo(other: UShort): Int = lock.read { actual.compareTo(other.toULong()) }
  operator fun compareTo(other: UInt): Int = lock.read { actual.compareTo(other.toULong()) }
  operator fun compareTo(other: ULong): Int = lock.read { actual.compareTo(other) }

  /**
   * Any negative argument is smaller than every unsigned value, so it returns 1 without comparing;
   * otherwise the non-negative value converts to ULong without loss.
   */
  operator fun compareTo(other: Byte): Int = lock.read { if (other < 0) 1 else actual.compareTo(other.toULong()) }
  operator fun compareTo(other: Short): Int = lock.read { if (other < 0) 1 else actual.compareTo(other.toULong()) }
  operator fun compareTo(other: Int): Int = lock.read { if (other < 0) 1 else actual.compareTo(other.toULong()) }
  operator fun compareTo(other: Long): Int = lock.read { if (other < 0) 1 else actual.compareTo(other.toULong()) }

  /**
   * Goes through the decimal string because toLong would turn values above Long.MAX_VALUE
   * negative; ULong.MAX_VALUE compares as 18446744073709551615.
   */
  operator fun compareTo(other: BigInteger): Int = lock.read { BigInteger(actual.toString()).compareTo(other) }

  /**
   * Equality and hash follow the current value, so both change whenever the counter is changed.
   */
  override fun equals(other: Any?): Boolean = lock.read { other is AtomicULong && other.value == actual }
  override fun hashCode(): Int = lock.read { actual.hashCode() }

  override fun toString(): String = "AtomicULong(actual=$actual)"
}
