/*
 * Creates DoubleArgument objects by forwarding to DoubleArgumentImpl; the overloads differ only in
 * whether a value and a custom formatter are supplied.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object DoubleArgs {
  @JvmStatic
  public fun required(): DoubleArgument = DoubleArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<Double>): DoubleArgument =
    DoubleArgumentImpl(formatter)

  @JvmStatic
  public fun optional(value: Double): DoubleArgument =
    DoubleArgumentImpl(value)

  @JvmStatic
  public fun optional(value: Double, formatter: ArgumentFormatter<Double>): DoubleArgument =
    DoubleArgumentImpl(value, formatter)
}
