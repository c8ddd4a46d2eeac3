/*
 * Implements a Float flag as a thin subclass of the generic abstract flag, fixing its type
 * parameters to FloatFlag, FloatArgument and Float, with a second constructor that builds it from
 * FlagOptions.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.FloatArgument
import io.syrovan.lib.cli.wrapper.arg.FloatArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

internal class FloatFlagImpl(
  longForm: Property<String>,
  shortForm: Property<Char>,
  isRequired: Property<Boolean>,
  filter: Property<FlagPredicate<FloatFlag, FloatArgument, Float>>,
  argument: FloatArgument,
) : AbstractFlagImpl<FloatFlag, FloatArgument, Float>(longForm, shortForm, isRequired, filter, argument),
  FloatFlag
{
  // Shares the option properties' delegates so later changes to the options
  // are visible through this flag.
  constructor(opts: FlagOptions<Float>) : this(
    FlagOptions<Float>::longForm.property(opts),
    FlagOptions<Float>::shortForm.property(opts),
    FlagOptions<Float>::required.property(opts),
    FlagOptions<Float>::flagFilter.property(opts),
    FloatArgumentImpl(opts.argument)
  )
}
