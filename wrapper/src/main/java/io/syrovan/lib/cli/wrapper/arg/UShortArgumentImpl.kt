/*
 * Builds an unsigned-short argument from five settings held as Property values that may be unset,
 * and fills the gaps before passing them to AbstractScalarArgument: required falls back to true
 * only when no default is set, quoting falls back to false, and the formatter falls back to
 * UShort.toString.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.getOr
import io.syrovan.lib.cli.wrapper.util.property

class UShortArgumentImpl
  internal constructor(
    default: Property<UShort>,
    isRequired: Property<Boolean>,
    shouldQuote: Property<Boolean>,
    filter: Property<ArgumentPredicate<UShortArgument, UShort>>,
    formatter: Property<ArgumentFormatter<UShort>>,
  ) : AbstractScalarArgument<UShortArgument, UShort>(
    default,
    isRequired.getOr(!default.isSet),
    shouldQuote.getOr(false),
    filter,
    formatter.getOr(ArgumentFormatter.simple(UShort::toString)),
  ), UShortArgument
{
  // Turns each ArgOptions field into a Property, so options left unset there get the same
  // fallbacks.
  internal constructor(opts: ArgOptions<UShort>) : this(
    ArgOptions<UShort>::default.property(opts),
    ArgOptions<UShort>::required.property(opts),
    ArgOptions<UShort>::shouldQuote.property(opts),
    ArgOptions<UShort>::filter.property(opts),
    ArgOptions<UShort>::formatter.property(opts),
  )

  // For UShortArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  // The argument stays required, since no default is set.
  constructor(formatter: ArgumentFormatter<UShort>) : this(Property(), Property(), Property(), Property(), Property(formatter))
  // Giving a default makes the argument optional, because required resolves to !default.isSet,
  // which is false.
  constructor(default: UShort) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: UShort, formatter: ArgumentFormatter<UShort>) : this(Property(default), Property(), Property(), Property(), Property(formatter))
}
