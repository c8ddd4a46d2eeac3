/*
 * String argument factory; each method forwards to a StringArgumentImpl constructor, with optional
 * overloads also supplying the default string and formatter overloads the formatter.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object StringArgs {
  @JvmStatic
  public fun required(): StringArgument = StringArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<String>): StringArgument =
    StringArgumentImpl(formatter)

  @JvmStatic
  public fun optional(default: String): StringArgument =
    StringArgumentImpl(default)

  @JvmStatic
  public fun optional(default: String, formatter: ArgumentFormatter<String>): StringArgument =
    StringArgumentImpl(default, formatter)
}
