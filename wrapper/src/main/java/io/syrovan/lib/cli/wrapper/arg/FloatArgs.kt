/*
 * Factory producing FloatArgument instances: the four overloads cover every combination of with or
 * without a value and with or without a formatter, each forwarded to FloatArgumentImpl.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object FloatArgs {
  @JvmStatic
  public fun required(): FloatArgument = FloatArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<Float>): FloatArgument =
    FloatArgumentImpl(formatter)

  @JvmStatic
  public fun optional(value: Float): FloatArgument =
    FloatArgumentImpl(value)

  @JvmStatic
  public fun optional(value: Float, formatter: ArgumentFormatter<Float>): FloatArgument =
    FloatArgumentImpl(value, formatter)
}
