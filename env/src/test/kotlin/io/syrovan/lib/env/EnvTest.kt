/*
 * Checks the two environment readers against fixed test variables. Env returns any value that is
 * set exactly as it is, including empty and blank strings. NBEnv treats empty and blank values as
 * absent. Both readers fall back to an eager or lazy default and apply a conversion only when a
 * value is present. require throws IllegalStateException naming the variable when nothing usable
 * is found.
 */
package io.syrovan.lib.env

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

// The variables are set by Surefire (see the pom): SET=value, NUMBER=42, EMPTY="", BLANK="  ", UNSET unset.
class EnvTest {
  private val set = "ENV_TEST_SET"
  private val number = "ENV_TEST_NUMBER"
  private val empty = "ENV_TEST_EMPTY"
  private val blank = "ENV_TEST_BLANK"
  private val unset = "ENV_TEST_UNSET"

  @Test
  fun `Env returns empty and blank values as they are`() {
    assertEquals("value", Env[set])
    assertEquals("", Env[empty])
    assertEquals("  ", Env[blank])
    assertNull(Env[unset])
    // A blank value still counts as set for Env, so the default is ignored and the two spaces come
    // back.
    assertEquals("  ", Env[blank, "default"])
    assertEquals("default", Env[unset, "default"])
    assertEquals("lazy", Env[unset, { -> "lazy" }])
  }

  @Test
  fun `NBEnv treats empty and blank values as unset`() {
    assertEquals("value", NBEnv[set])
    assertNull(NBEnv[empty])
    assertNull(NBEnv[blank])
    assertNull(NBEnv[unset])
    assertEquals("default", NBEnv[blank, "default"])
    assertEquals("lazy", NBEnv[empty, { -> "lazy" }])
  }

  @Test
  fun `conversion runs only on a value and falls back to the default`() {
    assertEquals(42, Env[number, String::toInt])
    assertNull(Env[unset, String::toInt])
    // "value".toIntOrNull() gives null, and that null result falls back to 7 just as a missing
    // variable would.
    assertEquals(7, Env[set, 7, String::toIntOrNull])
    assertEquals(7, Env[unset, { -> 7 }, String::toIntOrNull])
    // NBEnv drops the blank value before converting, so toInt never sees the spaces and cannot
    // throw NumberFormatException.
    assertNull(NBEnv[blank, String::toInt])
    assertEquals(7, NBEnv[blank, 7, String::toInt])
    assertEquals(7, NBEnv[blank, { -> 7 }, String::toInt])
  }

  @Test
  fun `require returns the value or names the missing variable`() {
    assertEquals("value", Env.require(set))
    assertEquals(42, NBEnv.require(number, String::toInt))
    assertEquals("", Env.require(empty))
    val message = assertThrows<IllegalStateException> { Env.require(unset) }.message
    // The escaped dollar sign means the expected text holds a literal $ before the variable name.
    assertEquals("Missing required environment variable \$ENV_TEST_UNSET", message)
    assertThrows<IllegalStateException> { NBEnv.require(blank) }
    // With no value at all, the failure is the IllegalStateException from require and not an error
    // from the conversion.
    assertThrows<IllegalStateException> { Env.require(unset, String::toInt) }
  }
}
