package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.serial.CliArgumentAppender

import java.text.NumberFormat

/**
 * Utils for [Long] specific [ArgumentFormatter] implementations
 */
object LongFormat {

  /**
   * Obtain a new [ArgumentFormatter] for [Long] arguments that applies the
   * given [NumberFormat] to match [Long] values.
   *
   * @param formatter The configured [NumberFormat] that will be used to
   * format [Long] values.
   *
   * @return A new [ArgumentFormatter] instance for [Long] values.
   */
  @JvmStatic
  inline fun of(formatter: NumberFormat): ArgumentFormatter<Long> =
    object : ArgumentFormatter<Long> {
      // The caller's NumberFormat is shared, not copied, so changing its grouping or locale
      // afterwards alters every later result. NumberFormat is not synchronized, so concurrent
      // calls through one formatter need outside locking.
      override fun formatValue(value: Long, builder: CliArgumentAppender) =
        builder.appendString(formatter.format(value))
    }

  /**
   * [ArgumentFormatter] for [Long] arguments that will render them in base 16
   * values, but will not include zero paddings.
   */
  @JvmStatic
  inline val MinimalHex: ArgumentFormatter<Long>
    get() = ArgumentFormatter { value, builder -> builder.appendString("%x".format(value)) }

  /**
   * [ArgumentFormatter] for [Long] arguments that will represent them in base
   * 16 values, and will zero pad the result to at least 16 digits (so E0F10
   * would render as `00000000000e0f10`).
   */
  @JvmStatic
  inline val HexPadded: ArgumentFormatter<Long>
    get() = ArgumentFormatter { value, builder ->
      builder.appendString(String.format("%016x", value))
    }
}
