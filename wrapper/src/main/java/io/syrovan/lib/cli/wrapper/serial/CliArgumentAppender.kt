package io.syrovan.lib.cli.wrapper.serial

/**
 * Receives the text of one argument value.
 */
interface CliArgumentAppender {
  fun appendString(value: String)

  fun appendChar(value: Char)

  /**
   * Appends the byte as an ASCII character.
   */
  fun appendChar(value: Byte)
}
