/*
 * Ties a BigInteger flag to its value. The four flag options are read from FlagOptions as
 * containers for AbstractFlagImpl, while everything about the value itself comes from
 * opts.argument through BigIntegerArgumentImpl.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.BigIntegerArgument
import io.syrovan.lib.cli.wrapper.arg.BigIntegerArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property
import java.math.BigInteger

internal class BigIntegerFlagImpl(
  longForm:   Property<String>,
  shortForm:  Property<Char>,
  isRequired: Property<Boolean>,
  filter:     Property<FlagPredicate<BigIntegerFlag, BigIntegerArgument, BigInteger>>,
  argument:   BigIntegerArgument,
) : AbstractFlagImpl<BigIntegerFlag, BigIntegerArgument, BigInteger>(longForm, shortForm, isRequired, filter, argument), BigIntegerFlag {
  /**
   * Arguments follow the primary order, where the filter precedes the argument; GeneralFlagImpl
   * takes these two the other way round.
   */
  constructor(opts: FlagOptions<BigInteger>) : this(
    FlagOptions<BigInteger>::longForm.property(opts),
    FlagOptions<BigInteger>::shortForm.property(opts),
    FlagOptions<BigInteger>::required.property(opts),
    FlagOptions<BigInteger>::flagFilter.property(opts),
    BigIntegerArgumentImpl(opts.argument),
  )
}
