package io.syrovan.lib.unsato

import java.math.BigInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Holds a UShort, so every result below keeps only its low 16 bits and wraps modulo 65536 rather
 * than failing.
 */
public data class AtomicUShort(private var actual: UShort = 0u) {
  private val lock = ReentrantReadWriteLock()

  public val value: UShort
    get() = lock.read { actual }

  /**
   * Mutates and returns this same object, so the "old" value seen by x++ is already incremented;
   * UShort wraps, so 65535 becomes 0, and dec turns 0 into 65535.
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
   * The sum is computed as UInt or ULong and cut back to 16 bits, e.g. 65530 + 10 = 65540 becomes 4.
   */
  public operator fun plusAssign(add: UByte): Unit = lock.write {
    actual = (actual + add).toUShort()
  }

  public operator fun plusAssign(add: UShort): Unit = lock.write {
    actual = (actual + add).toUShort()
  }

  public operator fun plusAssign(add: UInt): Unit = lock.write {
    actual = (actual + add).toUShort()
  }

  public operator fun plusAssign(add: ULong): Unit = lock.write {
    actual = (actual + add).toUShort()
  }

  /**
   * Signed operands are added to the Int value, so a negative add lowers it, e.g. 3 + (-5) = -2
   * becomes 65534.
   */
  public operator fun plusAssign(add: Byte): Unit = lock.write {
    actual = (actual.toInt() + add).toUShort()
  }

  public operator fun plusAssign(add: Short): Unit = lock.write {
    actual = (actual.toInt() + add).toUShort()
  }

  public operator fun plusAssign(add: Int): Unit = lock.write {
    actual = (actual.toInt() + add).toUShort()
  }

  public operator fun plusAssign(add: Long): Unit = lock.write {
    actual = (actual.toInt() + add).toUShort()
  }

  /**
   * The argument's value is read under its own lock before this write lock is taken, so x += x
   * doubles x and two counters added into each other at once do not block.
   */
  public operator fun plusAssign(add: AtomicUByte): Unit = plusAssign(add.value)

  public operator fun plusAssign(add: AtomicUShort): Unit = plusAssign(add.value)

  public operator fun plusAssign(add: AtomicUInt): Unit = plusAssign(add.value)

  public operator fun plusAssign(add: AtomicULong): Unit = plusAssign(add.value)

  /**
   * Unsigned subtraction below zero wraps in the wider type first, e.g. 3 - 5 gives 4294967294 as
   * UInt, whose low 16 bits are 65534.
   */
  public operator fun minusAssign(sub: UByte): Unit = lock.write {
    actual = (actual - sub).toUShort()
  }

  public operator fun minusAssign(sub: UShort): Unit = lock.write {
    actual = (actual - sub).toUShort()
  }

  public operator fun minusAssign(sub: UInt): Unit = lock.write {
    actual = (actual - sub).toUShort()
  }

  public operator fun minusAssign(sub: ULong): Unit = lock.write {
    actual = (actual - sub).toUShort()
  }

  public operator fun minusAssign(sub: Byte): Unit = lock.write {
    actual = (actual.toInt() - sub).toUShort()
  }

  public operator fun minusAssign(sub: Short): Unit = lock.write {
    actual = (actual.toInt() - sub).toUShort()
  }

  public operator fun minusAssign(sub: Int): Unit = lock.write {
    actual = (actual.toInt() - sub).toUShort()
  }

  public operator fun minusAssign(sub: Long): Unit = lock.write {
    actual = (actual.toInt() - sub).toUShort()
  }

  public operator fun minusAssign(sub: AtomicUByte): Unit = minusAssign(sub.value)

  public operator fun minusAssign(sub: AtomicUShort): Unit = minusAssign(sub.value)

  public operator fun minusAssign(sub: AtomicUInt): Unit = minusAssign(sub.value)

  public operator fun minusAssign(sub: AtomicULong): Unit = minusAssign(sub.value)

  /**
   * A zero divisor throws ArithmeticException before the assignment, leaving the value unchanged.
   */
  public operator fun divAssign(div: UByte): Unit = lock.write {
    actual = (actual / div).toUShort()
  }

  public operator fun divAssign(div: UShort): Unit = lock.write {
    actual = (actual / div).toUShort()
  }

  public operator fun divAssign(div: UInt): Unit = lock.write {
    actual = (actual / div).toUShort()
  }

  public operator fun divAssign(div: ULong): Unit = lock.write {
    actual = (actual / div).toUShort()
  }

  /**
   * Signed division truncates toward zero before narrowing, e.g. 200 / -3 = -66 becomes 65470.
   */
  public operator fun divAssign(div: Byte): Unit = lock.write {
    actual = (actual.toInt() / div).toUShort()
  }

  public operator fun divAssign(div: Short): Unit = lock.write {
    actual = (actual.toInt() / div).toUShort()
  }

  public operator fun divAssign(div: Int): Unit = lock.write {
    actual = (actual.toInt() / div).toUShort()
  }

  public operator fun divAssign(div: Long): Unit = lock.write {
    actual = (actual.toInt() / div).toUShort()
  }

  public operator fun divAssign(div: AtomicUByte): Unit = divAssign(div.value)

  public operator fun divAssign(div: AtomicUShort): Unit = divAssign(div.value)

  public operator fun divAssign(div: AtomicUInt): Unit = divAssign(div.value)

  public operator fun divAssign(div: AtomicULong): Unit = divAssign(div.value)

  public operator fun timesAssign(mul: UByte): Unit = lock.write {
    actual = (actual * mul).toUShort()
  }

  public operator fun timesAssign(mul: UShort): Unit = lock.write {
    actual = (actual * mul).toUShort()
  }

  public operator fun timesAssign(mul: UInt): Unit = lock.write {
    actual = (actual * mul).toUShort()
  }

  public operator fun timesAssign(mul: ULong): Unit = lock.write {
    actual = (actual * mul).toUShort()
  }

  public operator fun timesAssign(mul: Byte): Unit = lock.write {
    actual = (actual.toInt() * mul).toUShort()
  }

  public operator fun timesAssign(mul: Short): Unit = lock.write {
    actual = (actual.toInt() * mul).toUShort()
  }

  public operator fun timesAssign(mul: Int): Unit = lock.write {
    actual = (actual.toInt() * mul).toUShort()
  }

  public operator fun timesAssign(mul: Long): Unit = lock.write {
    actual = (actual.toInt() * mul).toUShort()
  }

  public operator fun timesAssign(mul: AtomicUByte): Unit = timesAssign(mul.value)

  public operator fun timesAssign(mul: AtomicUShort): Unit = timesAssign(mul.value)

  public operator fun timesAssign(mul: AtomicUInt): Unit = timesAssign(mul.value)

  public operator fun timesAssign(mul: AtomicULong): Unit = timesAssign(mul.value)

  /**
   * Both sides widen to a common unsigned type, so a value of 200 is less than a UInt of 300.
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
   * Comparing as Int keeps the value unsigned, so 65535 compares greater than -1 instead of
   * matching the signed short -1.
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
   * Only another instance of this class with the same stored value is equal; plain numbers never
   * are, even with the same value.
   */
  public override fun equals(other: Any?): Boolean = lock.read {
    other is AtomicUShort && other.value == actual
  }

  override fun hashCode(): Int = lock.read {
    actual.hashCode()
  }
}
