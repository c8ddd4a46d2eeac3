/*
 * Keeps a 32-bit unsigned counter that several threads can update in place through Kotlin's
 * increment, compound-assignment and comparison operators. Each arithmetic overload takes the
 * instance's write lock and computes in UInt, ULong or Long, depending on the operand type. It
 * then cuts the result back to UInt. Overloads that take another atomic wrapper first read that
 * wrapper's value, then hand it to the matching plain-number overload. Reads, comparisons,
 * equality and hashing hold the read lock while they read the stored value.
 */
package io.syrovan.lib.unsato

import java.math.BigInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Holds one UInt, so every update keeps only the low 32 bits and wraps modulo 2^32. Reads share the
 * lock; writes take it exclusively.
 */
data class AtomicUInt(private var actual: UInt = UInt.MIN_VALUE) {
  /**
   * Each instance owns its lock. The lock is outside the constructor, so copy() gives the new
   * instance a fresh lock rather than sharing this one.
   */
  private val lock = ReentrantReadWriteLock()

  /**
   * Taking the read lock makes a value written under the write lock by another thread visible
   * here.
   */
  val value: UInt get() = lock.read { actual }

  /**
   * Returning this means x++ leaves x pointing at the same object, so every other reference to it
   * also sees the new count.
   */
  operator fun inc(): AtomicUInt {
    // UInt.MAX_VALUE wraps to 0.
    lock.write { actual++ }
    return this
  }

  /**
   * Like inc, this changes the existing object in place rather than building a new instance.
   */
  operator fun dec(): AtomicUInt {
    // 0 wraps to UInt.MAX_VALUE.
    lock.write { actual-- }
    return this
  }


  // Addition + Assignment --------------------------------------------------------------------------------------------

  operator fun plusAssign(add: UByte) {
    // The sum is truncated to 32 bits: UInt.MAX_VALUE + 1 becomes 0.
    lock.write { actual = (actual + add).toUInt() }
  }

  operator fun plusAssign(add: UShort) {
    lock.write { actual = (actual + add).toUInt() }
  }

  operator fun plusAssign(add: UInt) {
    lock.write { actual = (actual + add).toUInt() }
  }

  operator fun plusAssign(add: ULong) {
    // UInt + ULong is computed as ULong, so only the low 32 bits survive: 1 plus 4294967301 (2^32
    // + 5) gives 6.
    lock.write { actual = (actual + add).toUInt() }
  }

  operator fun plusAssign(add: Byte) {
    // Signed operands go through Long so negatives subtract: 3 + (-5) = -2 becomes 4294967294.
    lock.write { actual = (actual.toLong() + add).toUInt() }
  }

  operator fun plusAssign(add: Short) {
    lock.write { actual = (actual.toLong() + add).toUInt() }
  }

  operator fun plusAssign(add: Int) {
    lock.write { actual = (actual.toLong() + add).toUInt() }
  }

  /**
   * Even if the Long sum overflows, its low 32 bits still equal the true sum modulo 2^32.
   */
  operator fun plusAssign(add: Long) {
    // The sum is a Long before truncating.
    lock.write { actual = (actual.toLong() + add).toUInt() }
  }

  operator fun plusAssign(add: AtomicUByte) {
    plusAssign(add.value)
  }

  operator fun plusAssign(add: AtomicUShort) {
    plusAssign(add.value)
  }

  /**
   * The argument's value is read under its own lock before this write lock is taken, so x += x
   * doubles x and two counters added into each other at once do not block.
   */
  operator fun plusAssign(add: AtomicUInt) {
    plusAssign(add.value)
  }

  operator fun plusAssign(add: AtomicULong) {
    plusAssign(add.value)
  }


  // Subtraction + Assignment -----------------------------------------------------------------------------------------

  operator fun minusAssign(sub: UByte) {
    // Unsigned subtraction wraps in UInt: 3 - 5 becomes 4294967294.
    lock.write { actual = (actual - sub).toUInt() }
  }

  operator fun minusAssign(sub: UShort) {
    lock.write { actual = (actual - sub).toUInt() }
  }

  operator fun minusAssign(sub: UInt) {
    lock.write { actual = (actual - sub).toUInt() }
  }

  operator fun minusAssign(sub: ULong) {
    // The difference is a ULong that wraps modulo 2^64, and its low 32 bits match the 32-bit
    // difference: 1 - 2 ends as 4294967295.
    lock.write { actual = (actual - sub).toUInt() }
  }

  operator fun minusAssign(sub: Byte) {
    lock.write { actual = (actual.toLong() - sub).toUInt() }
  }

  operator fun minusAssign(sub: Short) {
    lock.write { actual = (actual.toLong() - sub).toUInt() }
  }

  operator fun minusAssign(sub: Int) {
    lock.write { actual = (actual.toLong() - sub).toUInt() }
  }

  operator fun minusAssign(sub: Long) {
    // Subtracting a negative adds: 5 - (-3) = 8.
    lock.write { actual = (actual.toLong() - sub).toUInt() }
  }

  operator fun minusAssign(sub: AtomicUByte) {
    minusAssign(sub.value)
  }

  operator fun minusAssign(sub: AtomicUShort) {
    minusAssign(sub.value)
  }

  operator fun minusAssign(sub: AtomicUInt) {
    minusAssign(sub.value)
  }

  operator fun minusAssign(sub: AtomicULong) {
    minusAssign(sub.value)
  }


  // Division + Assignment --------------------------------------------------------------------------------------------

  operator fun divAssign(div: UByte) {
    // A zero divisor throws ArithmeticException inside the write block; the lock is still released
    // and actual keeps its old value.
    lock.write { actual = (actual / div).toUInt() }
  }

  operator fun divAssign(div: UShort) {
    lock.write { actual = (actual / div).toUInt() }
  }

  operator fun divAssign(div: UInt) {
    lock.write { actual = (actual / div).toUInt() }
  }

  operator fun divAssign(div: ULong) {
    // The ULong quotient never exceeds the current value, so converting it back to UInt loses
    // nothing.
    lock.write { actual = (actual / div).toUInt() }
  }

  operator fun divAssign(div: Byte) {
    // Signed division truncates toward zero: 200 / -3 = -66, stored as 4294967230.
    lock.write { actual = (actual.toLong() / div).toUInt() }
  }

  operator fun divAssign(div: Short) {
    lock.write { actual = (actual.toLong() / div).toUInt() }
  }

  operator fun divAssign(div: Int) {
    // A negative divisor yields a negative Long that wraps: 7 / -1 = -7 is stored as 4294967289. A
    // zero divisor throws, as in the unsigned case.
    lock.write { actual = (actual.toLong() / div).toUInt() }
  }

  operator fun divAssign(div: Long) {
    lock.write { actual = (actual.toLong() / div).toUInt() }
  }

  operator fun divAssign(div: AtomicUByte) {
    divAssign(div.value)
  }

  operator fun divAssign(div: AtomicUShort) {
    divAssign(div.value)
  }

  operator fun divAssign(div: AtomicUInt) {
    divAssign(div.value)
  }

  operator fun divAssign(div: AtomicULong) {
    // A divisor read as zero throws ArithmeticException, as in the plain ULong overload.
    divAssign(div.value)
  }


  // Multiplication + Assignment --------------------------------------------------------------------------------------

  operator fun timesAssign(mul: UByte) {
    // 65536 * 65536 = 2^32 is stored as 0.
    lock.write { actual = (actual * mul).toUInt() }
  }

  operator fun timesAssign(mul: UShort) {
    lock.write { actual = (actual * mul).toUInt() }
  }

  operator fun timesAssign(mul: UInt) {
    lock.write { actual = (actual * mul).toUInt() }
  }

  operator fun timesAssign(mul: ULong) {
    // The low 32 bits of a product depend only on the low 32 bits of the factors. So even when the
    // ULong product wraps at 2^64, the 32-bit result is still correct.
    lock.write { actual = (actual * mul).toUInt() }
  }

  operator fun timesAssign(mul: Byte) {
    lock.write { actual = (actual.toLong() * mul).toUInt() }
  }

  operator fun timesAssign(mul: Short) {
    lock.write { actual = (actual.toLong() * mul).toUInt() }
  }

  operator fun timesAssign(mul: Int) {
    // A negative factor wraps: 3 * -1 = -3 is stored as 4294967293.
    lock.write { actual = (actual.toLong() * mul).toUInt() }
  }

  operator fun timesAssign(mul: Long) {
    lock.write { actual = (actual.toLong() * mul).toUInt() }
  }

  operator fun timesAssign(mul: AtomicUByte) {
    timesAssign(mul.value)
  }

  operator fun timesAssign(mul: AtomicUShort) {
    timesAssign(mul.value)
  }

  operator fun timesAssign(mul: AtomicUInt) {
    timesAssign(mul.value)
  }

  operator fun timesAssign(mul: AtomicULong) {
    timesAssign(mul.value)
  }

  // Comparison -------------------------------------------------------------------------------------------------------

  operator fun compareTo(other: AtomicUByte) = lock.read { actual.compareTo(other.value) }
  operator fun compareTo(other: AtomicUShort) = lock.read { actual.compareTo(other.value) }
  /**
   * The other counter's value is read under its own read lock while this read lock is held. For x
   * compared with x, both are the same reentrant lock.
   */
  operator fun compareTo(other: AtomicUInt) = lock.read { actual.compareTo(other.value) }
  /**
   * Widening to ULong keeps the comparison exact for ULong values above UInt.MAX_VALUE.
   */
  operator fun compareTo(other: AtomicULong) = lock.read { actual.toULong().compareTo(other.value) }

  operator fun compareTo(other: UByte) = lock.read { actual.compareTo(other) }
  operator fun compareTo(other: UShort) = lock.read { actual.compareTo(other) }
  operator fun compareTo(other: UInt) = lock.read { actual.compareTo(other) }
  operator fun compareTo(other: ULong) = lock.read { actual.toULong().compareTo(other) }

  /**
   * Signed values are compared through Long, so any negative argument ranks below this value.
   */
  operator fun compareTo(other: Byte) = lock.read { actual.toLong().compareTo(other) }
  operator fun compareTo(other: Short) = lock.read { actual.toLong().compareTo(other) }
  operator fun compareTo(other: Int) = lock.read { actual.toLong().compareTo(other) }
  operator fun compareTo(other: Long) = lock.read { actual.toLong().compareTo(other) }
  /**
   * actual.toLong() is never negative, so BigInteger.valueOf gives the exact unsigned value.
   */
  operator fun compareTo(other: BigInteger) = lock.read { BigInteger.valueOf(actual.toLong()).compareTo(other) }

  /**
   * Only another AtomicUInt can be equal; a plain UInt holding the same number is not.
   */
  override fun equals(other: Any?) = lock.read { other is AtomicUInt && other.value == actual }

  /**
   * The hash is taken from the current value, so two instances holding the same number hash alike.
   */
  override fun hashCode() = lock.read { actual.hashCode() }
}
