/*
 * Builds a UInt scalar argument from optional settings and resolves every unset one to a fallback
 * before passing it to AbstractScalarArgument. The primary constructor takes Property wrappers,
 * which may or may not hold a value. The secondary constructors either read those wrappers from an
 * ArgOptions instance or fill them with empty Property() values plus the few values given.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

class UIntArgumentImpl
/**
 * Unset options fall back as follows: isRequired becomes true exactly when no default is set,
 * quoting is off, and values are printed with UInt.toString. The default and filter pass through
 * still wrapped.
 */
internal constructor(
  default:      Property<UInt>,
  isRequired:   Property<Boolean>,
  shouldQuote:  Property<Boolean>,
  filter:       Property<ArgumentPredicate<UIntArgument, UInt>>,
  formatter:    Property<ArgumentFormatter<UInt>>,
) : AbstractScalarArgument<UIntArgument, UInt>(
  default      = default,
  isRequired   = if (isRequired.isSet) isRequired.get() else !default.isSet,
  shouldQuote  = if (shouldQuote.isSet) shouldQuote.get() else false,
  filter       = filter,
  formatter    = if (formatter.isSet) formatter.get() else ArgumentFormatter
    .simple(UInt::toString)
), UIntArgument {
  // Pulls the backing property delegates out of the options instance.
  constructor(opts: ArgOptions<UInt>) : this(
    default      = ArgOptions<UInt>::default.property(opts),
    isRequired   = ArgOptions<UInt>::required.property(opts),
    shouldQuote  = ArgOptions<UInt>::shouldQuote.property(opts),
    filter       = ArgOptions<UInt>::filter.property(opts),
    formatter    = ArgOptions<UInt>::formatter.property(opts),
  )

  // For UIntArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  constructor(formatter: ArgumentFormatter<UInt>) : this(Property(), Property(), Property(), Property(), Property(formatter))
  // Giving only a default makes the argument optional, because isRequired falls back to
  // !default.isSet, which is false here.
  constructor(default: UInt) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: UInt, formatter: ArgumentFormatter<UInt>) : this(Property(default), Property(), Property(), Property(), Property(formatter))
}
