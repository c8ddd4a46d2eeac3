package io.syrovan.lib.unsato

import java.math.BigInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Holds a UByte, so every result below keeps only its low 8 bits and wraps modulo 256 rather than
 * failing.
 */
public data class AtomicUShort(private var actual: UByte = 0u) {
  private val lock = ReentrantReadWriteLock()

  public val value: UByte
    get() = lock.read { actual }

  /**
   * Mutates and returns this same object, so the "old" value seen by x++ is already incremented;
   * UByte wraps, so 255 becomes 0, and dec turns 0 into 255.
   */
  public operator fun inc(): AtomicUShort = lock.write {
    ++actual
    this
  }

  public operator fun dec(): AtomicUShort = lock.write {
    --actual
    this
  }

  /**
   * The sum is computed as UInt or ULong and cut back to 8 bits, e.g. 250 + 10 = 260 becomes 4.
   */
  public operator fun plusAssign(add: UByte): Unit = lock.write {
    actual = (actual + add).toUByte()
  }

  public operator fun plusAssign(add: UShort): Unit = lock.write {
    actual = (actual + add).toUByte()
  }

  public operator fun plusAssign(add: UInt): Unit = lock.write {
    actual = (actual + add).toUByte()
  }

  public operator fun plusAssign(add: ULong): Unit = lock.write {
    actual = (actual + add).toUByte()
  }

  /**
   * Signed operands are added to the Int value of the byte, so a negative add lowers it, e.g. 3 +
   * (-5) = -2 becomes 254.
   */
  public operator fun plusAssign(add: Byte): Unit = lock.write {
    actual = (actual.toInt() + add).toUByte()
  }

  public operator fun plusAssign(add: Short): Unit = lock.write {
    actual = (actual.toInt() + add).toUByte()
  }

  public operator fun plusAssign(add: Int): Unit = lock.write {
    actual = (actual.toInt() + add).toUByte()
  }

  public operator fun plusAssign(add: Long): Unit = lock.write {
    actual = (actual.toInt() + add).toUByte()
  }

  /**
   * The argument's read lock is taken while this write lock is held; a thread holding a write lock
   * may also take that lock's read lock, so x += x does not block.
   */
  public operator fun plusAssign(add: AtomicUByte): Unit = lock.write {
    actual = (actual + add.value).toUByte()
  }

  public operator fun plusAssign(add: AtomicUShort): Unit = lock.write {
    actual = (actual + add.value).toUByte()
  }

  public operator fun plusAssign(add: AtomicUInt): Unit = lock.write {
    actual = (actual + add.value).toUByte()
  }

  public operator fun plusAssign(add: AtomicULong): Unit = lock.write {
    actual = (actual + add.value).toUByte()
  }

  /**
   * Unsigned subtraction below zero wraps in the wider type first, e.g. 3 - 5 gives 4294967294 as
   * UInt, whose low byte is 254.
   */
  public operator fun minusAssign(sub: UByte): Unit = lock.write {
    actual = (actual - sub).toUByte()
  }

  public operator fun minusAssign(sub: UShort): Unit = lock.write {
    actual = (actual - sub).toUByte()
  }

  public operator fun minusAssign(sub: UInt): Unit = lock.write {
    actual = (actual - sub).toUByte()
  }

  public operator fun minusAssign(sub: ULong): Unit = lock.write {
    actual = (actual - sub).toUByte()
  }

  public operator fun minusAssign(sub: Byte): Unit = lock.write {
    actual = (actual.toInt() - sub).toUByte()
  }

  public operator fun minusAssign(sub: Short): Unit = lock.write {
    actual = (actual.toInt() - sub).toUByte()
  }

  public operator fun minusAssign(sub: Int): Unit = lock.write {
    actual = (actual.toInt() - sub).toUByte()
  }

  public operator fun minusAssign(sub: Long): Unit = lock.write {
    actual = (actual.toInt() - sub).toUByte()
  }

  public operator fun minusAssign(sub: AtomicUByte): Unit = lock.write {
    actual = (actual - sub.value).toUByte()
  }

  public operator fun minusAssign(sub: AtomicUShort): Unit = lock.write {
    actual = (actual - sub.value).toUByte()
  }

  public operator fun minusAssign(sub: AtomicUInt): Unit = lock.write {
    actual = (actual - sub.value).toUByte()
  }

  public operator fun minusAssign(sub: AtomicULong): Unit = lock.write {
    actual = (actual - sub.value).toUByte()
  }

  /**
   * A zero divisor throws ArithmeticException before the assignment, leaving the value unchanged.
   */
  public operator fun divAssign(div: UByte): Unit = lock.write {
    actual = (actual / div).toUByte()
  }

  public operator fun divAssign(div: UShort): Unit = lock.write {
    actual = (actual / div).toUByte()
  }

  public operator fun divAssign(div: UInt): Unit = lock.write {
    actual = (actual / div).toUByte()
  }

  public operator fun divAssign(div: ULong): Unit = lock.write {
    actual = (actual / div).toUByte()
  }

  /**
   * Signed division truncates toward zero before narrowing, e.g. 200 / -3 = -66 becomes 190.
   */
  public operator fun divAssign(div: Byte): Unit = lock.write {
    actual = (actual.toInt() / div).toUByte()
  }

  public operator fun divAssign(div: Short): Unit = lock.write {
    actual = (actual.toInt() / div).toUByte()
  }

  public operator fun divAssign(div: Int): Unit = lock.write {
    actual = (actual.toInt() / div).toUByte()
  }

  public operator fun divAssign(div: Long): Unit = lock.write {
    actual = (actual.toInt() / div).toUByte()
  }

  public operator fun divAssign(div: AtomicUByte): Unit = lock.write {
    actual = (actual / div.value).toUByte()
  }

  public operator fun divAssign(div: AtomicUShort): Unit = lock.write {
    actual = (actual / div.value).toUByte()
  }

  public operator fun divAssign(div: AtomicUInt): Unit = lock.write {
    actual = (actual / div.value).toUByte()
  }

  public operator fun divAssign(div: AtomicULong): Unit = lock.write {
    actual = (actual / div.value).toUByte()
  }

  public operator fun timesAssign(mul: UByte): Unit = lock.write {
    actual = (actual * mul).toUByte()
  }

  public operator fun timesAssign(mul: UShort): Unit = lock.write {
    actual = (actual * mul).toUByte()
  }

  public operator fun timesAssign(mul: UInt): Unit = lock.write {
    actual = (actual * mul).toUByte()
  }

  public operator fun timesAssign(mul: ULong): Unit = lock.write {
    actual = (actual * mul).toUByte()
  }

  public operator fun timesAssign(mul: Byte): Unit = lock.write {
    actual = (actual.toInt() * mul).toUByte()
  }

  public operator fun timesAssign(mul: Short): Unit = lock.write {
    actual = (actual.toInt() * mul).toUByte()
  }

  public operator fun timesAssign(mul: Int): Unit = lock.write {
    actual = (actual.toInt() * mul).toUByte()
  }

  public operator fun timesAssign(mul: Long): Unit = lock.write {
    actual = (actual.toInt() * mul).toUByte()
  }

  public operator fun timesAssign(mul: AtomicUByte): Unit = lock.write {
    actual = (actual * mul.value).toUByte()
  }

  public operator fun timesAssign(mul: AtomicUShort): Unit = lock.write {
    actual = (actual * mul.value).toUByte()
  }

  public operator fun timesAssign(mul: AtomicUInt): Unit = lock.write {
    actual = (actual * mul.value).toUByte()
  }

  public operator fun timesAssign(mul: AtomicULong): Unit = lock.write {
    actual = (actual * mul.value).toUByte()
  }

  /**
   * Both sides widen to a common unsigned type, so a byte of 200 is less than a UInt of 300.
   */
  public operator fun compareTo(other: AtomicUByte): Int = lock.read {
    when {
      actual < other.value -> -1
      actual > other.value -> 1
      else -> 0
    }
  }

  public operator fun compareTo(other: AtomicUShort): Int = lock.read {
    when {
      actual < other.value -> -1
      actual > other.value -> 1
      else -> 0
    }
  }

  public operator fun compareTo(other: AtomicUInt): Int = lock.read {
    when {
      actual < other.value -> -1
      actual > other.value -> 1
      else -> 0
    }
  }

  public operator fun compareTo(other: AtomicULong): Int = lock.read {
    when {
      actual < other.value -> -1
      actual > other.value -> 1
      else -> 0
    }
  }

  public operator fun compareTo(other: UByte): Int = lock.read {
    when {
      actual < other -> -1
      actual > other -> 1
      else -> 0
    }
  }

  public operator fun compareTo(other: UShort): Int = lock.read {
    when {
      actual < other -> -1
      actual > other -> 1
      else -> 0
    }
  }

  public operator fun compareTo(other: UInt): Int = lock.read {
    when {
      actual < other -> -1
      actual > other -> 1
      else -> 0
    }
  }

  public operator fun compareTo(other: ULong): Int = lock.read {
    when {
      actual < other -> -1
      actual > other -> 1
      else -> 0
    }
  }

  /**
   * Comparing as Int keeps the byte unsigned, so 200 compares greater than -1 instead of matching
   * the signed byte -56.
   */
  public operator fun compareTo(other: Byte): Int = lock.read {
    actual.toInt() compareTo other.toInt()
  }

  public operator fun compareTo(other: Short): Int = lock.read {
    actual.toInt() compareTo other.toInt()
  }

  public operator fun compareTo(other: Int): Int = lock.read {
    actual.toInt() compareTo other
  }

  public operator fun compareTo(other: Long): Int = lock.read {
    actual.toLong() compareTo other
  }

  public operator fun compareTo(other: BigInteger): Int = lock.read {
    BigInteger.valueOf(actual.toLong()) compareTo other
  }

  /**
   * Only another instance of this class with the same stored byte is equal; plain numbers never
   * are, even with the same value.
   */
  public override fun equals(other: Any?): Boolean = lock.read {
    other is AtomicUShort && other.value == actual
  }

  override fun hashCode(): Int = lock.read {
    actual.hashCode()
  }
}
