package io.syrovan.lib.unsato

import java.math.BigInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Holds one UByte, so every update keeps only the low 8 bits and wraps modulo 256. Reads share the
 * lock; writes take it exclusively.
 */
data class AtomicUInt(private var actual: UByte = UByte.MIN_VALUE) {
  private val lock = ReentrantReadWriteLock()

  /**
   * Snapshot only: another thread may change the value right after it is returned.
   */
  val value: UByte get() = lock.read { actual }

  /**
   * Mutates in place and returns the same instance, so prefix and postfix forms both yield the
   * already-incremented object.
   */
  operator fun inc(): AtomicUInt {
    // 255 wraps to 0.
    lock.write { actual++ }
    return this
  }

  operator fun dec(): AtomicUInt {
    // 0 wraps to 255.
    lock.write { actual-- }
    return this
  }


  // Addition + Assignment --------------------------------------------------------------------------------------------

  operator fun plusAssign(add: UByte) {
    // The sum is widened to UInt, then truncated: 250 + 10 = 260 becomes 4.
    lock.write { actual = (actual + add).toUByte() }
  }

  operator fun plusAssign(add: UShort) {
    lock.write { actual = (actual + add).toUByte() }
  }

  operator fun plusAssign(add: UInt) {
    lock.write { actual = (actual + add).toUByte() }
  }

  operator fun plusAssign(add: ULong) {
    lock.write { actual = (actual + add).toUByte() }
  }

  operator fun plusAssign(add: Byte) {
    // Signed operands go through Int so negatives subtract: 3 + (-5) = -2 becomes 254.
    lock.write { actual = (actual.toInt() + add).toUByte() }
  }

  operator fun plusAssign(add: Short) {
    lock.write { actual = (actual.toInt() + add).toUByte() }
  }

  operator fun plusAssign(add: Int) {
    lock.write { actual = (actual.toInt() + add).toUByte() }
  }

  operator fun plusAssign(add: Long) {
    // Int + Long yields a Long before truncating.
    lock.write { actual = (actual.toInt() + add).toUByte() }
  }

  operator fun plusAssign(add: AtomicUByte) {
    lock.write { actual = (actual + add.value).toUByte() }
  }

  operator fun plusAssign(add: AtomicUShort) {
    lock.write { actual = (actual + add.value).toUByte() }
  }

  /**
   * Passing this instance works: a thread holding the write lock may also take the read lock of a
   * ReentrantReadWriteLock.
   */
  operator fun plusAssign(add: AtomicUInt) {
    lock.write { actual = (actual + add.value).toUByte() }
  }

  operator fun plusAssign(add: AtomicULong) {
    lock.write { actual = (actual + add.value).toUByte() }
  }


  // Subtraction + Assignment -----------------------------------------------------------------------------------------

  operator fun minusAssign(sub: UByte) {
    // Unsigned subtraction wraps in UInt, and the low byte is kept: 3 - 5 becomes 254.
    lock.write { actual = (actual - sub).toUByte() }
  }

  operator fun minusAssign(sub: UShort) {
    lock.write { actual = (actual - sub).toUByte() }
  }

  operator fun minusAssign(sub: UInt) {
    lock.write { actual = (actual - sub).toUByte() }
  }

  operator fun minusAssign(sub: ULong) {
    lock.write { actual = (actual - sub).toUByte() }
  }

  operator fun minusAssign(sub: Byte) {
    lock.write { actual = (actual.toInt() - sub).toUByte() }
  }

  operator fun minusAssign(sub: Short) {
    lock.write { actual = (actual.toInt() - sub).toUByte() }
  }

  operator fun minusAssign(sub: Int) {
    lock.write { actual = (actual.toInt() - sub).toUByte() }
  }

  operator fun minusAssign(sub: Long) {
    lock.write { actual = (actual.toInt() - sub).toUByte() }
  }

  operator fun minusAssign(sub: AtomicUByte) {
    lock.write { actual = (actual - sub.value).toUByte() }
  }

  operator fun minusAssign(sub: AtomicUShort) {
    lock.write { actual = (actual - sub.value).toUByte() }
  }

  operator fun minusAssign(sub: AtomicUInt) {
    lock.write { actual = (actual - sub.value).toUByte() }
  }

  operator fun minusAssign(sub: AtomicULong) {
    lock.write { actual = (actual - sub.value).toUByte() }
  }


  // Division + Assignment --------------------------------------------------------------------------------------------

  operator fun divAssign(div: UByte) {
    // A zero divisor throws ArithmeticException; write releases the lock and the value is
    // unchanged.
    lock.write { actual = (actual / div).toUByte() }
  }

  operator fun divAssign(div: UShort) {
    lock.write { actual = (actual / div).toUByte() }
  }

  operator fun divAssign(div: UInt) {
    lock.write { actual = (actual / div).toUByte() }
  }

  operator fun divAssign(div: ULong) {
    lock.write { actual = (actual / div).toUByte() }
  }

  operator fun divAssign(div: Byte) {
    // Signed division truncates toward zero: 200 / -3 = -66, stored as 190.
    lock.write { actual = (actual.toInt() / div).toUByte() }
  }

  operator fun divAssign(div: Short) {
    lock.write { actual = (actual.toInt() / div).toUByte() }
  }

  operator fun divAssign(div: Int) {
    lock.write { actual = (actual.toInt() / div).toUByte() }
  }

  operator fun divAssign(div: Long) {
    lock.write { actual = (actual.toInt() / div).toUByte() }
  }

  operator fun divAssign(div: AtomicUByte) {
    lock.write { actual = (actual / div.value).toUByte() }
  }

  operator fun divAssign(div: AtomicUShort) {
    lock.write { actual = (actual / div.value).toUByte() }
  }

  operator fun divAssign(div: AtomicUInt) {
    lock.write { actual = (actual / div.value).toUByte() }
  }

  operator fun divAssign(div: AtomicULong) {
    lock.write { actual = (actual / div.value).toUByte() }
  }


  // Multiplication + Assignment --------------------------------------------------------------------------------------

  operator fun timesAssign(mul: UByte) {
    // 20 * 20 = 400 is stored as 144.
    lock.write { actual = (actual * mul).toUByte() }
  }

  operator fun timesAssign(mul: UShort) {
    lock.write { actual = (actual * mul).toUByte() }
  }

  operator fun timesAssign(mul: UInt) {
    lock.write { actual = (actual * mul).toUByte() }
  }

  operator fun timesAssign(mul: ULong) {
    lock.write { actual = (actual * mul).toUByte() }
  }

  operator fun timesAssign(mul: Byte) {
    lock.write { actual = (actual.toInt() * mul).toUByte() }
  }

  operator fun timesAssign(mul: Short) {
    lock.write { actual = (actual.toInt() * mul).toUByte() }
  }

  operator fun timesAssign(mul: Int) {
    lock.write { actual = (actual.toInt() * mul).toUByte() }
  }

  operator fun timesAssign(mul: Long) {
    lock.write { actual = (actual.toInt() * mul).toUByte() }
  }

  operator fun timesAssign(mul: AtomicUByte) {
    lock.write { actual = (actual * mul.value).toUByte() }
  }

  operator fun timesAssign(mul: AtomicUShort) {
    lock.write { actual = (actual * mul.value).toUByte() }
  }

  operator fun timesAssign(mul: AtomicUInt) {
    lock.write { actual = (actual * mul.value).toUByte() }
  }

  operator fun timesAssign(mul: AtomicULong) {
    lock.write { actual = (actual * mul.value).toUByte() }
  }

  // Comparison -------------------------------------------------------------------------------------------------------

  operator fun compareTo(other: AtomicUByte) = lock.read { actual.compareTo(other.value) }
  /**
   * Widening first compares numeric values rather than types.
   */
  operator fun compareTo(other: AtomicUShort) = lock.read { actual.toUShort().compareTo(other.value) }
  operator fun compareTo(other: AtomicUInt) = lock.read { actual.toUInt().compareTo(other.value) }
  operator fun compareTo(other: AtomicULong) = lock.read { actual.toULong().compareTo(other.value) }

  operator fun compareTo(other: UByte) = lock.read { actual.compareTo(other) }
  operator fun compareTo(other: UShort) = lock.read { actual.toUShort().compareTo(other) }
  operator fun compareTo(other: UInt) = lock.read { actual.toUInt().compareTo(other) }
  operator fun compareTo(other: ULong) = lock.read { actual.toULong().compareTo(other) }

  /**
   * Signed values are compared through Int, so any negative argument ranks below this value.
   */
  operator fun compareTo(other: Byte) = lock.read { actual.toInt().compareTo(other) }
  operator fun compareTo(other: Short) = lock.read { actual.toInt().compareTo(other) }
  operator fun compareTo(other: Int) = lock.read { actual.toInt().compareTo(other) }
  operator fun compareTo(other: Long) = lock.read { actual.toInt().compareTo(other) }
  operator fun compareTo(other: BigInteger) = lock.read { BigInteger.valueOf(actual.toLong()).compareTo(other) }

  /**
   * Only another AtomicUInt can be equal; its value is read under its own lock.
   */
  override fun equals(other: Any?) = lock.read { other is AtomicUInt && other.value == actual }

  /**
   * The hash follows the current value, so it changes after any update.
   */
  override fun hashCode() = lock.read { actual.hashCode() }
}
