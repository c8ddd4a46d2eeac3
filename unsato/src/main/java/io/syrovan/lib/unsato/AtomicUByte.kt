/*
 * Wraps a mutable UByte in a container whose reads take a shared lock and whose updates take an
 * exclusive lock. Every compound assignment reads, computes and stores the new value inside a
 * single write section, so concurrent updates are not lost. Results are computed in a wider type
 * and truncated to the low 8 bits, so overflow and underflow wrap. Overloads that take another
 * container read its value first and then delegate to the overload for that value's type.
 */
package io.syrovan.lib.unsato

import java.math.BigInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * # Atomic Unsigned 8 Bit Integer
 *
 * Atomic version of Kotlin's UByte value type.
 */
data class AtomicUByte(private var actual: UByte = 0u) {
  /**
   * Per-instance read/write lock: readers share it, writers hold it alone. Copies get their own
   * lock.
   */
  private val lock = ReentrantReadWriteLock()

  /**
   * # Value
   *
   * Gets the core UByte value represented by this atomic container.
   */
  val value: UByte
    get() = lock.read { actual }

  /**
   * UByte + UByte yields UInt, and toUByte keeps the low 8 bits, so 200 + 100 = 300 stores 44.
   */
  operator fun plusAssign(add: UByte)   = lock.write { actual = (actual + add).toUByte() }
  operator fun plusAssign(add: UShort)  = lock.write { actual = (actual + add).toUByte() }
  operator fun plusAssign(add: UInt)    = lock.write { actual = (actual + add).toUByte() }
  /**
   * The sum is a ULong here, and it is still cut to the low 8 bits.
   */
  operator fun plusAssign(add: ULong)   = lock.write { actual = (actual + add).toUByte() }
  /**
   * Signed operands use Int arithmetic, so a negative result wraps: 10 + (-20) = -10 stores 246.
   */
  operator fun plusAssign(add: Byte)    = lock.write { actual = (actual.toInt() + add).toUByte() }
  operator fun plusAssign(add: Short)   = lock.write { actual = (actual.toInt() + add).toUByte() }
  operator fun plusAssign(add: Int)     = lock.write { actual = (actual.toInt() + add).toUByte() }
  /**
   * Long arithmetic is needed because a Long operand may not fit in an Int.
   */
  operator fun plusAssign(add: Long)    = lock.write { actual = (actual.toLong() + add).toUByte() }
  /**
   * The other container's value is read once under its own lock, before this write lock is taken,
   * so two containers added into each other at once do not block.
   */
  operator fun plusAssign(add: AtomicUByte)   = plusAssign(add.value)
  /**
   * The other value is read once, and the overload matching its type does the locked update.
   */
  operator fun plusAssign(add: AtomicUShort)  = plusAssign(add.value)
  operator fun plusAssign(add: AtomicUInt)    = plusAssign(add.value)
  operator fun plusAssign(add: AtomicULong)   = plusAssign(add.value)

  /**
   * Unsigned subtraction wraps, so 5 - 10 stores 251.
   */
  operator fun minusAssign(sub: UByte)   = lock.write { actual = (actual - sub).toUByte() }
  operator fun minusAssign(sub: UShort)  = lock.write { actual = (actual - sub).toUByte() }
  operator fun minusAssign(sub: UInt)    = lock.write { actual = (actual - sub).toUByte() }
  operator fun minusAssign(sub: ULong)   = lock.write { actual = (actual - sub).toUByte() }
  /**
   * With a signed operand, 5 - (-3) stores 8 and 3 - 5 = -2 stores 254.
   */
  operator fun minusAssign(sub: Byte)    = lock.write { actual = (actual.toInt() - sub).toUByte() }
  operator fun minusAssign(sub: Short)   = lock.write { actual = (actual.toInt() - sub).toUByte() }
  operator fun minusAssign(sub: Int)     = lock.write { actual = (actual.toInt() - sub).toUByte() }
  operator fun minusAssign(sub: Long)    = lock.write { actual = (actual.toLong() - sub).toUByte() }
  operator fun minusAssign(sub: AtomicUByte)   = minusAssign(sub.value)
  operator fun minusAssign(sub: AtomicUShort)  = minusAssign(sub.value)
  operator fun minusAssign(sub: AtomicUInt)    = minusAssign(sub.value)
  operator fun minusAssign(sub: AtomicULong)   = minusAssign(sub.value)

  /**
   * Division truncates. A zero divisor throws ArithmeticException, and lock.write still releases
   * the lock, leaving actual unchanged.
   */
  operator fun divAssign(div: UByte)   = lock.write { actual = (actual / div).toUByte() }
  operator fun divAssign(div: UShort)  = lock.write { actual = (actual / div).toUByte() }
  operator fun divAssign(div: UInt)    = lock.write { actual = (actual / div).toUByte() }
  operator fun divAssign(div: ULong)   = lock.write { actual = (actual / div).toUByte() }
  /**
   * Signed division truncates toward zero before wrapping, so 10 / -3 = -3 stores 253.
   */
  operator fun divAssign(div: Byte)    = lock.write { actual = (actual.toInt() / div).toUByte() }
  operator fun divAssign(div: Short)   = lock.write { actual = (actual.toInt() / div).toUByte() }
  operator fun divAssign(div: Int)     = lock.write { actual = (actual.toInt() / div).toUByte() }
  operator fun divAssign(div: Long)    = lock.write { actual = (actual.toLong() / div).toUByte() }
  operator fun divAssign(div: AtomicUByte)   = divAssign(div.value)
  operator fun divAssign(div: AtomicUShort)  = divAssign(div.value)
  operator fun divAssign(div: AtomicUInt)    = divAssign(div.value)
  operator fun divAssign(div: AtomicULong)   = divAssign(div.value)

  /**
   * The product wraps to 8 bits, so 20 * 20 = 400 stores 144.
   */
  operator fun timesAssign(mul: UByte)  = lock.write { actual = (actual * mul).toUByte() }
  operator fun timesAssign(mul: UShort) = lock.write { actual = (actual * mul).toUByte() }
  operator fun timesAssign(mul: UInt)   = lock.write { actual = (actual * mul).toUByte() }
  operator fun timesAssign(mul: ULong)  = lock.write { actual = (actual * mul).toUByte() }
  /**
   * 3 * -1 = -3 stores 253.
   */
  operator fun timesAssign(mul: Byte)   = lock.write { actual = (actual.toInt() * mul).toUByte() }
  operator fun timesAssign(mul: Short)  = lock.write { actual = (actual.toInt() * mul).toUByte() }
  operator fun timesAssign(mul: Int)    = lock.write { actual = (actual.toInt() * mul).toUByte() }
  operator fun timesAssign(mul: Long)   = lock.write { actual = (actual.toLong() * mul).toUByte() }
  operator fun timesAssign(mul: AtomicUByte)  = timesAssign(mul.value)
  operator fun timesAssign(mul: AtomicUShort) = timesAssign(mul.value)
  operator fun timesAssign(mul: AtomicUInt)   = timesAssign(mul.value)
  operator fun timesAssign(mul: AtomicULong)  = timesAssign(mul.value)

  /**
   * Holds this read lock while other.value takes the other container's own read lock. The result
   * is exactly -1, 0 or 1.
   */
  operator fun compareTo(other: AtomicUByte)   = lock.read { when { actual < other.value -> -1; actual > other.value -> 1; else -> 0 } }
  operator fun compareTo(other: AtomicUShort)  = lock.read { when { actual < other.value -> -1; actual > other.value -> 1; else -> 0 } }
  operator fun compareTo(other: AtomicUInt)    = lock.read { when { actual < other.value -> -1; actual > other.value -> 1; else -> 0 } }
  operator fun compareTo(other: AtomicULong)   = lock.read { when { actual < other.value -> -1; actual > other.value -> 1; else -> 0 } }

  /**
   * The comparison is unsigned, so 200 against 100 returns 1.
   */
  operator fun compareTo(other: UByte)   = lock.read { when { actual < other -> -1; actual > other -> 1; else -> 0 } }
  operator fun compareTo(other: UShort)  = lock.read { when { actual < other -> -1; actual > other -> 1; else -> 0 } }
  operator fun compareTo(other: UInt)    = lock.read { when { actual < other -> -1; actual > other -> 1; else -> 0 } }
  operator fun compareTo(other: ULong)   = lock.read { when { actual < other -> -1; actual > other -> 1; else -> 0 } }

  /**
   * Widening keeps actual in 0..255, so any negative operand compares lower: 0 against -1 gives a
   * positive result.
   */
  operator fun compareTo(other: Byte)  = lock.read { this.actual.toInt() compareTo other.toInt() }
  operator fun compareTo(other: Short) = lock.read { this.actual.toInt() compareTo other.toInt() }
  operator fun compareTo(other: Int)   = lock.read { this.actual.toInt() compareTo other }
  operator fun compareTo(other: Long)  = lock.read { this.actual.toLong() compareTo other }
  /**
   * actual is always non-negative, so BigInteger.valueOf gives its exact value.
   */
  operator fun compareTo(other: BigInteger) =
    lock.read { BigInteger.valueOf(actual.toLong()) compareTo other }

  /**
   * ++ on a UByte wraps 255 to 0. The method returns the same instance, so prefix and postfix
   * forms both yield the updated container.
   */
  operator fun inc(): AtomicUByte {
    lock.write {
      ++actual
    }
    return this
  }

  /**
   * -- wraps 0 to 255.
   */
  operator fun dec(): AtomicUByte {
    lock.write {
      --actual
    }
    return this
  }

  /**
   * Only another AtomicUByte can be equal. An AtomicUShort holding the same number is not equal,
   * even though compareTo returns 0 for it.
   */
  override fun equals(other: Any?) =
    lock.read {
      other is AtomicUByte && other.value == actual
    }

  /**
   * Equal values give equal hashes, which matches equals.
   */
  override fun hashCode() = lock.read { actual.hashCode() }

  /**
   * actual prints in unsigned decimal, so a full byte shows as AtomicUByte(actual=255).
   */
  override fun toString() = "AtomicUByte(actual=$actual)"
}
