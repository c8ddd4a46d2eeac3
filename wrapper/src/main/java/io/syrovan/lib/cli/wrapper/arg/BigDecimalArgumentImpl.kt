/*
 * Builds a BigDecimal scalar argument from optional Properties, resolving each unset one to a
 * fallback before calling the scalar base constructor. The ArgOptions constructor and the
 * convenience constructors all pass through the primary one. It makes the argument required
 * exactly when no default is set, leaves quoting off and formats values with toPlainString. An
 * unset filter is replaced in the base class by ArgSetFilter.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

import java.math.BigDecimal

/**
 * [BigDecimalArgument] implementation class.
 */
internal class BigDecimalArgumentImpl
: AbstractScalarArgument<BigDecimalArgument, BigDecimal>, BigDecimalArgument {
  // Example: with only a default of 1E+3 set, isRequired becomes false, shouldQuote false, and the
  // value is written as 1000 because toPlainString avoids exponent notation.
  constructor(
    default:      Property<BigDecimal>,
    isRequired:   Property<Boolean>,
    shouldQuote:  Property<Boolean>,
    formatter:    Property<ArgumentFormatter<BigDecimal>>,
    filter:       Property<ArgumentPredicate<BigDecimalArgument, BigDecimal>>,
  ) : super(
    default,
    if (isRequired.isSet) isRequired.get() else !default.isSet,
    if (shouldQuote.isSet) shouldQuote.get() else false,
    filter,
    if (formatter.isSet) formatter.get() else ArgumentFormatter.simple(BigDecimal::toPlainString)
  )

  // Reads the five ArgOptions members through property and passes them in the primary
  // constructor's order.
  constructor(opts: ArgOptions<BigDecimal>)
  : this(
    ArgOptions<BigDecimal>::default.property(opts),
    ArgOptions<BigDecimal>::required.property(opts),
    ArgOptions<BigDecimal>::shouldQuote.property(opts),
    ArgOptions<BigDecimal>::formatter.property(opts),
    ArgOptions<BigDecimal>::filter.property(opts)
  )

  // For BigDecimalArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  // No default is set here, so the argument comes out required.
  constructor(formatter: ArgumentFormatter<BigDecimal>) : this(Property(), Property(), Property(), Property(formatter), Property())
  // A default is set, so the argument is not required.
  constructor(default: BigDecimal) : this(Property(default), Property(), Property(), Property(), Property())
  // Not required, and the given formatter replaces toPlainString.
  constructor(default: BigDecimal, formatter: ArgumentFormatter<BigDecimal>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
