/*
 * Checks the character rules for flag names: which Char and Byte values may be short flags, how a
 * prefix argument excludes itself, what makes a long flag valid, and which strings count as value
 * dividers.
 */
package io.syrovan.lib.cli.wrapper.util

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FlagsTest {
  @Test
  fun `letters, digits and the listed symbols are valid flag characters`() {
    for (c in "azAZ09%+,-./:=@^_")
      assertTrue(c.isValidShortFlag(), "$c")
    for (c in " !\"#$&'()*;<>?[\\]`{|}~")
      assertFalse(c.isValidShortFlag(), "$c")
    // Non-ASCII letters are rejected even though they are letters.
    assertFalse('é'.isValidShortFlag())
  }

  @Test
  fun `byte checks agree with the char checks and reject non-ASCII bytes`() {
    assertTrue('-'.code.toByte().isValidShortFlag())
    assertFalse(' '.code.toByte().isValidShortFlag())
    assertFalse(0xC3.toByte().isValidShortFlag())
    // With a prefix given, the prefix byte itself is rejected, though '-' alone is valid.
    assertFalse('-'.code.toByte().isValidShortFlag('-'.code.toByte()))
    assertTrue('a'.code.toByte().isValidShortFlag('-'.code.toByte()))
  }

  @Test
  fun `the prefix variant rejects the prefix`() {
    assertTrue('-'.isValidShortFlag())
    assertFalse('-'.isValidShortFlag('-'))
    assertTrue('v'.isValidShortFlag('-'))
  }

  @Test
  fun `long flags must be non-blank, valid and free of the delimiter`() {
    assertTrue("from-file".isValidLongFlag())
    assertFalse("from file".isValidLongFlag())
    assertFalse("".isValidLongFlag())
    assertFalse("   ".isValidLongFlag())
    assertFalse("naïve".isValidLongFlag())
    assertTrue("key=value".isValidLongFlag('-'))
    // = is accepted in a long flag unless it is the delimiter passed in.
    assertFalse("key=value".isValidLongFlag('='))
  }

  @Test
  fun `only a non-empty whitespace string divides values`() {
    assertTrue(" ".isSplitableValueDivider())
    assertTrue("\t ".isSplitableValueDivider())
    assertFalse("".isSplitableValueDivider())
    // Any non-whitespace character stops the string from being a divider.
    assertFalse(" a ".isSplitableValueDivider())
  }
}
