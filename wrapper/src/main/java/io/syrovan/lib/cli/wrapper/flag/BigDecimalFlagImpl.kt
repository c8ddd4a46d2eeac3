/*
 * Binds a BigDecimal flag. Long form, short form, required and flag filter pass to
 * AbstractFlagImpl as option containers, and the value argument is a BigDecimalArgumentImpl built
 * from the nested argument options.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.BigDecimalArgument
import io.syrovan.lib.cli.wrapper.arg.BigDecimalArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property
import java.math.BigDecimal

internal class BigDecimalFlagImpl(
  longForm:   Property<String>,
  shortForm:  Property<Char>,
  isRequired: Property<Boolean>,
  filter:     Property<FlagPredicate<BigDecimalFlag, BigDecimalArgument, BigDecimal>>,
  argument:   BigDecimalArgument,
) : AbstractFlagImpl<BigDecimalFlag, BigDecimalArgument, BigDecimal>(longForm, shortForm, isRequired, filter, argument), BigDecimalFlag {
  /**
   * flagFilter, not the argument's own filter, becomes the flag's filter; the argument's filter
   * travels inside opts.argument.
   */
  constructor(opts: FlagOptions<BigDecimal>) : this(
    FlagOptions<BigDecimal>::longForm.property(opts),
    FlagOptions<BigDecimal>::shortForm.property(opts),
    FlagOptions<BigDecimal>::required.property(opts),
    FlagOptions<BigDecimal>::flagFilter.property(opts),
    BigDecimalArgumentImpl(opts.argument),
  )
}
