package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

/**
 * Static methods for creating [UShortArgument] instances
 */
object UShortArgs {
  /**
   * Creates a new, required, [UShort] CLI argument.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun required(): UShortArgument = UShortArgumentImpl()

  /**
   * Creates a new, required, [UShort] CLI argument.
   *
   * @param formatter The [ArgumentFormatter] used to convert an argument value to
   * a string.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun required(formatter: ArgumentFormatter<UShort>): UShortArgument =
    UShortArgumentImpl(formatter)

  /**
   * Creates a new optional [UShort] CLI argument.
   *
   * @param value The default value to use if the argument is not set.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun optional(value: UShort): UShortArgument = UShortArgumentImpl(value)

  /**
   * Creates a new optional [UShort] CLI argument.
   *
   * @param formatter The [ArgumentFormatter] used to convert an argument value to
   * a string.
   *
   * @param value The default value to use if the argument is not set.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun optional(value: UShort, formatter: ArgumentFormatter<UShort>): UShortArgument =
    UShortArgumentImpl(value, formatter)
}
