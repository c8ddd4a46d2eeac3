/*
 * Factory for BigDecimal arguments; every overload forwards its arguments to a
 * BigDecimalArgumentImpl constructor and returns it typed as BigDecimalArgument.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import java.math.BigDecimal

public object BigDecimalArgs {
  public fun required(): BigDecimalArgument = BigDecimalArgumentImpl()

  public fun required(formatter: ArgumentFormatter<BigDecimal>): BigDecimalArgument =
    BigDecimalArgumentImpl(formatter)

  public fun optional(default: BigDecimal): BigDecimalArgument =
    BigDecimalArgumentImpl(default)

  public fun optional(default: BigDecimal, formatter: ArgumentFormatter<BigDecimal>): BigDecimalArgument =
    BigDecimalArgumentImpl(default, formatter)
}
