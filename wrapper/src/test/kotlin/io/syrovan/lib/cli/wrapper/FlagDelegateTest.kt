/*
 * Checks that a flag works as a property delegate: reads and writes go through its argument, an
 * unset flag with no default throws on read, and an unset flag with a default reads as that
 * default while its argument stays unset.
 */
package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.flag.stringFlag
import io.syrovan.lib.cli.wrapper.util.NoSuchValueException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class FlagDelegateTest {
  private val sourceFlag = stringFlag("source") { shortForm = 's'; required = true }
  /**
   * Built from a short form alone, so hasLongForm is false.
   */
  private val targetFlag = stringFlag('t') { default = "out" }

  private var source by sourceFlag
  private var target by targetFlag

  @Test
  fun `a flag used as a delegate reads and writes its argument`() {
    // source has no default, so reading it before assignment throws.
    assertThrows<NoSuchValueException> { source }
    source = "in.txt"
    assertEquals("in.txt", source)
    assertTrue(sourceFlag.argument.isSet)
    assertTrue(sourceFlag.isRequired)
    assertEquals("source", sourceFlag.longForm)
    assertEquals('s', sourceFlag.shortForm)
  }

  @Test
  fun `an unset flag reads as its default`() {
    assertEquals("out", target)
    assertFalse(targetFlag.argument.isSet)
    assertFalse(targetFlag.isRequired)
    assertFalse(targetFlag.hasLongForm)
    target = "other"
    assertEquals("other", target)
  }
}
