/*
 * Factory for ComplexArgument of any type T; every overload requires a formatter.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object ComplexArgs {
  @JvmStatic
  public fun <T> required(formatter: ArgumentFormatter<T>): ComplexArgument<T> =
    ComplexArgumentImpl(formatter)

  /**
   * T has no upper bound, so value may itself be null when T is nullable.
   */
  @JvmStatic
  public fun <T> optional(value: T, formatter: ArgumentFormatter<T>): ComplexArgument<T> =
    ComplexArgumentImpl(value, formatter)
}
