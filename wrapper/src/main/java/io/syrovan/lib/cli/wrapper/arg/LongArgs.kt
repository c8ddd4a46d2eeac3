/*
 * LongArgument factory whose static methods each wrap a LongArgumentImpl constructor call,
 * optionally passing a Long value and a formatter.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object LongArgs {
  @JvmStatic
  public fun required(): LongArgument = LongArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<Long>): LongArgument =
    LongArgumentImpl(formatter)

  @JvmStatic
  public fun optional(value: Long): LongArgument =
    LongArgumentImpl(value)

  @JvmStatic
  public fun optional(value: Long, formatter: ArgumentFormatter<Long>): LongArgument =
    LongArgumentImpl(value, formatter)
}
