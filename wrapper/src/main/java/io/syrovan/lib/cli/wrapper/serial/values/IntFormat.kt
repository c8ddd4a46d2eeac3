package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.serial.CliArgumentAppender

import java.text.NumberFormat

/**
 * Utils for `Int` specific [ArgumentFormatter] implementations
 */
object IntFormat {

  /**
   * Obtain a new [ArgumentFormatter] for [Int] arguments that applies the given
   * [NumberFormat] to match [Int] values.
   *
   * @param formatter The configured [NumberFormat] that will be used to format
   * [Int] values.
   *
   * @return A new [ArgumentFormatter] instance for [Int] values.
   */
  @JvmStatic
  inline fun of(formatter: NumberFormat): ArgumentFormatter<Int> = object : ArgumentFormatter<Int> {
    // The given NumberFormat is held by reference, not copied, so later changes to its settings
    // change this output. NumberFormat is not synchronized, so sharing one formatter across
    // threads needs outside locking.
    override fun formatValue(value: Int, builder: CliArgumentAppender) =
      builder.appendString(formatter.format(value))
  }

  /**
   * [ArgumentFormatter] for [Int] arguments that will represent them in base 16
   * values, but will not include zero paddings.
   */
  @JvmStatic
  inline val MinimalHex: ArgumentFormatter<Int>
    get() = ArgumentFormatter { value, builder ->
      builder.appendString("%x".format(value))
    }

  /**
   * [ArgumentFormatter] for [Int] arguments that will represent them in base 16
   * values, and will zero pad the result to at least 8 digits (so F10 would
   * render as `00000f10`).
   */
  @JvmStatic
  inline val HexPadded: ArgumentFormatter<Int>
    get() = ArgumentFormatter { value, builder ->
      builder.appendString(String.format("%08x", value))
    }
}
