package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.serial.CliArgumentAppender

import java.text.NumberFormat

/**
 * Utils for [Short] specific [ArgumentFormatter] implementations
 */
object ShortFormat {

  /**
   * Obtain a new [ArgumentFormatter] for [Short] arguments that applies the
   * given [NumberFormat] to match [Short] values.
   *
   * @param formatter The configured [NumberFormat] that will be used to format
   * [Short] values.
   *
   * @return A new [ArgumentFormatter] instance for [Short] values.
   */
  @JvmStatic
  inline fun of(formatter: NumberFormat): ArgumentFormatter<Short> =
    object : ArgumentFormatter<Short> {
      // The NumberFormat passed in is kept by reference, so changes made to it after this call
      // still affect the output. NumberFormat is not synchronized, so calls from several threads
      // on one formatter need outside locking.
      override fun formatValue(value: Short, builder: CliArgumentAppender) =
        builder.appendString(formatter.format(value))
    }

  /**
   * [ArgumentFormatter] for [Short] arguments that will represent them in base
   * 16 values, but will not include zero paddings.
   */
  @JvmStatic
  inline val MinimalHex: ArgumentFormatter<Short>
    get() = ArgumentFormatter { value, builder -> builder.appendString("%x".format(value)) }

  /**
   * [ArgumentFormatter] for [Short] arguments that will represent them in base
   * 16 values, and will zero pad the result to at least 4 digits (so F10 would
   * render as `0f10`).
   */
  @JvmStatic
  inline val HexPadded: ArgumentFormatter<Short>
    get() = ArgumentFormatter { value, builder ->
      builder.appendString(String.format("%04x", value))
    }
}
