/*
 * Checks the four atomic unsigned counters. Their arithmetic wraps at 2^8, 2^16, 2^32 and 2^64,
 * and a signed operand counts by its numeric value, so adding −5 wraps the same way as subtracting
 * 5. Dividing by zero throws ArithmeticException and leaves the value as it was. Comparisons are
 * numeric across counter widths and against negative and BigInteger values, equality and hash
 * follow the current value, and two counters updating each other from two threads both finish.
 */
package io.syrovan.lib.unsato

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.math.BigInteger

class AtomicCountersTest {
  @Test
  fun `AtomicUByte wraps modulo 256`() {
    val x = AtomicUByte(250u)
    // 250 + 10 = 260, which is 4 after wrapping at 256.
    x += 10u
    assertEquals(4u.toUByte(), x.value)
    val y = AtomicUByte(3u)
    y -= 5u
    assertEquals(254u.toUByte(), y.value)
    val z = AtomicUByte(3u)
    z += (-5).toByte()
    assertEquals(254u.toUByte(), z.value)
    val w = AtomicUByte(10u)
    // 10 / −1 = −10, which wraps to 256 − 10 = 246; reading −1 as the unsigned byte 255 would give
    // 0 instead.
    w /= -1
    assertEquals(246u.toUByte(), w.value)
    // top is a var because ++ and -- assign the result of inc and dec back to the variable.
    var top = AtomicUByte(255u)
    top++
    assertEquals(0u.toUByte(), top.value)
    top--
    assertEquals(255u.toUByte(), top.value)
  }

  @Test
  fun `AtomicUShort wraps modulo 2 to the 16`() {
    val x = AtomicUShort(250u)
    x += 10u
    assertEquals(260u.toUShort(), x.value)
    // 260 + 65276 = 65536, which wraps to exactly 0.
    x += 65276u
    assertEquals(0u.toUShort(), x.value)
    val y = AtomicUShort(3u)
    y -= 5u
    assertEquals(65534u.toUShort(), y.value)
    val z = AtomicUShort(3u)
    z += -5
    assertEquals(65534u.toUShort(), z.value)
    val w = AtomicUShort(200u)
    // 200 / −3 truncates to −66, which wraps to 65536 − 66 = 65470.
    w /= (-3).toShort()
    assertEquals(65470u.toUShort(), w.value)
    var top = AtomicUShort(65535u)
    top++
    assertEquals(0u.toUShort(), top.value)
    top--
    assertEquals(65535u.toUShort(), top.value)
  }

  @Test
  fun `AtomicUInt wraps modulo 2 to the 32`() {
    val x = AtomicUInt(250u)
    x += 10u
    assertEquals(260u, x.value)
    val y = AtomicUInt(3u)
    y -= 5u
    assertEquals(UInt.MAX_VALUE - 1u, y.value)
    val z = AtomicUInt(3u)
    z += -5L
    assertEquals(UInt.MAX_VALUE - 1u, z.value)
    val m = AtomicUInt(20u)
    m *= 20u
    assertEquals(400u, m.value)
    val d = AtomicUInt(3_000_000_000u)
    // 3_000_000_000 is above Int.MAX_VALUE, so getting 1_500_000_000 shows the value is divided as
    // unsigned; read as a signed Int, it would be negative.
    d /= 2
    assertEquals(1_500_000_000u, d.value)
    assertTrue(d > 0)
    assertTrue(d > AtomicUShort(1u))
    var top = AtomicUInt(UInt.MAX_VALUE)
    top++
    assertEquals(0u, top.value)
    top--
    assertEquals(UInt.MAX_VALUE, top.value)
  }

  @Test
  fun `AtomicULong wraps modulo 2 to the 64`() {
    val x = AtomicULong(ULong.MAX_VALUE)
    x += 1u
    assertEquals(0uL, x.value)
    val y = AtomicULong(5u)
    y -= 7u
    assertEquals(ULong.MAX_VALUE - 1u, y.value)
    val z = AtomicULong(3u)
    z += (-5).toShort()
    assertEquals(ULong.MAX_VALUE - 1u, z.value)
    val d = AtomicULong(21u)
    // Adding the counter to itself doubles it: 21 + 21 = 42.
    d += d
    assertEquals(42uL, d.value)
    val big = AtomicULong(5_000_000_000uL)
    big += 1
    big -= 2L
    // 5_000_000_000 + 1 − 2 = 4_999_999_999, and halving truncates that to 2_499_999_999.
    big /= 2
    assertEquals(2_499_999_999uL, big.value)
    val half = AtomicULong(ULong.MAX_VALUE)
    half /= 2
    assertEquals(ULong.MAX_VALUE / 2u, half.value)
    // Dividing by −1 negates the value, so MAX/2 becomes 0 − MAX/2 after wrapping.
    half /= -1L
    assertEquals(0uL - ULong.MAX_VALUE / 2u, half.value)
    assertTrue(AtomicULong(ULong.MAX_VALUE) > BigInteger.ONE)
    var top = AtomicULong(ULong.MAX_VALUE)
    top++
    assertEquals(0uL, top.value)
    top--
    assertEquals(ULong.MAX_VALUE, top.value)
  }

  @Test
  fun `a zero divisor throws and leaves the value unchanged`() {
    val b = AtomicUByte(9u)
    assertThrows<ArithmeticException> { b /= 0u }
    assertEquals(9u.toUByte(), b.value)
    val s = AtomicUShort(9u)
    assertThrows<ArithmeticException> { s /= 0 }
    assertEquals(9u.toUShort(), s.value)
    val i = AtomicUInt(9u)
    // The no-argument AtomicUByte serves as the zero divisor, so the check also covers a counter
    // used as the operand.
    assertThrows<ArithmeticException> { i /= AtomicUByte() }
    assertEquals(9u, i.value)
    val l = AtomicULong(9u)
    assertThrows<ArithmeticException> { l /= 0uL }
    assertEquals(9uL, l.value)
  }

  @Test
  fun `values compare numerically across widths and above negative numbers`() {
    assertTrue(AtomicUByte(200u) < AtomicUInt(201u))
    // The bit pattern of −1 as a byte would be 255 if read as unsigned, yet 200 still compares
    // greater, so comparison goes by numeric value and not by bits.
    assertTrue(AtomicUByte(200u) > (-1).toByte())
    assertTrue(AtomicUByte(200u) > (-1).toShort())
    assertTrue(AtomicUByte(200u) < BigInteger.valueOf(300))
    assertTrue(AtomicUShort(200u) < 300u)
    assertTrue(AtomicUShort(200u) > (-56).toByte())
    assertTrue(AtomicUShort(200u) > AtomicULong(199u))
    assertTrue(AtomicUInt(200u) > (-1).toShort())
    assertTrue(AtomicUInt(0u) < AtomicUShort(1u))
    assertTrue(AtomicULong(0u) > -1)
    assertTrue(AtomicULong(ULong.MAX_VALUE) > AtomicUByte(255u))
    // Values of different types that are numerically equal compare as 0.
    assertEquals(0, AtomicULong(7u).compareTo(7.toByte()))
  }

  @Test
  fun `equality and hash follow the current value`() {
    val a = AtomicUByte(5u)
    val b = AtomicUByte(5u)
    assertEquals(a, b)
    assertEquals(a.hashCode(), b.hashCode())
    a += 1
    assertNotEquals(a, b)
    assertNotEquals(a.hashCode(), b.hashCode())
    assertEquals(AtomicUShort(5u), AtomicUShort(5u))
    // The same number in counters of two different widths is not equal.
    assertNotEquals(AtomicUShort(5u), AtomicUInt(5u))
    assertEquals(AtomicUInt(5u).hashCode(), AtomicUInt(5u).hashCode())
    val l = AtomicULong(5u)
    l -= 1
    assertEquals(AtomicULong(4u), l)
  }

  @Test
  fun `counters added into each other from two threads do not block`() {
    val byte = AtomicUByte(1u)
    val short = AtomicUShort(1u)
    // Each thread keeps reading the counter that the other thread is updating; the test passes
    // only if both 200_000-step loops end within the join time.
    assertTrue(finishTogether({ byte += short }, { short += byte }))
    val int = AtomicUInt(1u)
    val long = AtomicULong(1u)
    assertTrue(finishTogether({ int -= long }, { long -= int }))
  }

  private fun finishTogether(first: () -> Unit, second: () -> Unit): Boolean {
    // Daemon threads keep a stuck loop from holding the JVM open after the test returns.
    val threads = listOf(first, second).map { step ->
      Thread { repeat(200_000) { step() } }.apply { isDaemon = true; start() }
    }
    // Each join waits at most 20 seconds, so a blocked pair fails the test instead of hanging it.
    threads.forEach { it.join(20_000) }
    return threads.none { it.isAlive }
  }
}
