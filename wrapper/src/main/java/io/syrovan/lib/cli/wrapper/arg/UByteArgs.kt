/*
 * Creates UByteArgument instances through UByteArgumentImpl constructors; optional overloads pass
 * the given UByte, formatter overloads pass the formatter, and @JvmStatic exposes them to Java as
 * static methods.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object UByteArgs {
  @JvmStatic
  public fun required(): UByteArgument = UByteArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<UByte>): UByteArgument =
    UByteArgumentImpl(formatter)

  @JvmStatic
  public fun optional(value: UByte): UByteArgument =
    UByteArgumentImpl(value)

  @JvmStatic
  public fun optional(value: UByte, formatter: ArgumentFormatter<UByte>): UByteArgument =
    UByteArgumentImpl(value, formatter)
}
