/*
 * Builds IntArgument instances; required overloads construct IntArgumentImpl without a value,
 * optional ones pass the given Int, and formatter overloads add the formatter.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object IntArgs {
  @JvmStatic
  public fun required(): IntArgument = IntArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<Int>): IntArgument =
    IntArgumentImpl(formatter)

  @JvmStatic
  public fun optional(value: Int): IntArgument =
    IntArgumentImpl(value)

  @JvmStatic
  public fun optional(value: Int, formatter: ArgumentFormatter<Int>): IntArgument =
    IntArgumentImpl(value, formatter)
}
