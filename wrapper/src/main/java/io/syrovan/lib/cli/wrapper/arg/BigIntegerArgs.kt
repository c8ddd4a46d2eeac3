/*
 * Builds BigInteger arguments by handing each overload's parameters to a BigIntegerArgumentImpl
 * constructor; optional overloads also pass the caller's default.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import java.math.BigInteger

public object BigIntegerArgs {
  public fun required(): BigIntegerArgument = BigIntegerArgumentImpl()

  public fun required(formatter: ArgumentFormatter<BigInteger>): BigIntegerArgument =
    BigIntegerArgumentImpl(formatter)

  public fun optional(default: BigInteger): BigIntegerArgument =
    BigIntegerArgumentImpl(default)

  public fun optional(default: BigInteger, formatter: ArgumentFormatter<BigInteger>): BigIntegerArgument =
    BigIntegerArgumentImpl(default, formatter)
}
