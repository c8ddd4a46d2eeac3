package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

/**
 * Static methods for creating [UIntArgument] instances
 */
object UIntArgs {
  /**
   * Creates a new, required, [UInt] CLI argument.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun required(): UIntArgument = UIntArgumentImpl()

  /**
   * Creates a new, required, [UInt] CLI argument.
   *
   * @param formatter The [ArgumentFormatter] used to convert an argument value to
   * a string.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun required(formatter: ArgumentFormatter<UInt>): UIntArgument =
    UIntArgumentImpl(formatter)

  /**
   * Creates a new optional [UInt] CLI argument.
   *
   * @param value The default value to use if the argument is not set.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun optional(value: UInt): UIntArgument = UIntArgumentImpl(value)

  /**
   * Creates a new optional [UInt] CLI argument.
   *
   * @param formatter The [ArgumentFormatter] used to convert an argument value to
   * a string.
   *
   * @param value The default value to use if the argument is not set.
   *
   * @return The resulting argument.
   */
  @JvmStatic
  fun optional(value: UInt, formatter: ArgumentFormatter<UInt>): UIntArgument =
    UIntArgumentImpl(value, formatter)
}
