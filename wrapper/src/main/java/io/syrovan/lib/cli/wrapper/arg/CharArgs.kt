/*
 * Factory for CharArgument values; the overloads without a formatter leave formatting to
 * CharArgumentImpl, while the others pass the caller's formatter along.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object CharArgs {
  @JvmStatic
  public fun required(): CharArgument = CharArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<Char>): CharArgument =
    CharArgumentImpl(formatter)

  @JvmStatic
  public fun optional(value: Char): CharArgument =
    CharArgumentImpl(value)

  @JvmStatic
  public fun optional(value: Char, formatter: ArgumentFormatter<Char>): CharArgument =
    CharArgumentImpl(value, formatter)
}
