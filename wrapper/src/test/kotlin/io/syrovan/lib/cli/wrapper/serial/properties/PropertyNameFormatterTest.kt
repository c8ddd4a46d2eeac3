/*
 * Checks the upper-case snake and kebab formatters on how AbstractPropertyNameFormatter splits
 * camelCase names into words.
 */
package io.syrovan.lib.cli.wrapper.serial.properties

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PropertyNameFormatterTest {
  private val snake = UpperSnakeCasePropertyNameFormatter()
  private val kebab = UpperKebabCasePropertyNameFormatter()

  @Test
  fun `camel case words are split and upper-cased`() {
    assertEquals("FROM_FILE", snake.format("fromFile"))
    assertEquals("FROM-FILE", kebab.format("fromFile"))
    assertEquals("SOURCE", snake.format("source"))
    assertEquals("SOURCE", kebab.format("source"))
  }

  @Test
  fun `a digit ends a word only before an upper-case letter`() {
    // In utf8Name the N follows the digit 8 and starts a word; level2 has no upper-case letter and
    // stays one word.
    assertEquals("UTF8_NAME", snake.format("utf8Name"))
    assertEquals("MD5-SUM", kebab.format("md5Sum"))
    assertEquals("LEVEL2", snake.format("level2"))
  }
}
