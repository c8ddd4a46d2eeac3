/*
 * Produces ShortArgument instances by calling ShortArgumentImpl constructors; optional overloads
 * hand over the given Short, and formatter overloads also hand over the formatter.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object ShortArgs {
  @JvmStatic
  public fun required(): ShortArgument = ShortArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<Short>): ShortArgument =
    ShortArgumentImpl(formatter)

  @JvmStatic
  public fun optional(value: Short): ShortArgument =
    ShortArgumentImpl(value)

  @JvmStatic
  public fun optional(value: Short, formatter: ArgumentFormatter<Short>): ShortArgument =
    ShortArgumentImpl(value, formatter)
}
