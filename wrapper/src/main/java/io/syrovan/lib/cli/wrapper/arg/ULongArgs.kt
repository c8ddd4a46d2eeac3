package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

/**
 * Static methods for creating [ULongArgument] instances
 */
object ULongArgs {
  /**
   * Creates a new, required, [ULong] CLI argument.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun required(): ULongArgument = ULongArgumentImpl()

  /**
   * Creates a new, required, [ULong] CLI argument.
   *
   * @param formatter The [ArgumentFormatter] used to convert an argument value to
   * a string.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun required(formatter: ArgumentFormatter<ULong>): ULongArgument =
    ULongArgumentImpl(formatter)

  /**
   * Creates a new optional [ULong] CLI argument.
   *
   * @param value The default value to use if the argument is not set.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun optional(value: ULong): ULongArgument = ULongArgumentImpl(value)

  /**
   * Creates a new optional [ULong] CLI argument.
   *
   * @param formatter The [ArgumentFormatter] used to convert an argument value to
   * a string.
   *
   * @param value The default value to use if the argument is not set.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun optional(value: ULong, formatter: ArgumentFormatter<ULong>): ULongArgument =
    ULongArgumentImpl(value, formatter)
}
