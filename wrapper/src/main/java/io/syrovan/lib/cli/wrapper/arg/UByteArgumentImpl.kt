/*
 * Builds a UByteArgument and resolves unset option containers itself, before
 * AbstractScalarArgument sees them; only the default and the filter are passed on as containers.
 * The ArgOptions constructor lifts each option from a configured options object, and the shorter
 * constructors set just what they are given.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

/**
 * [UByteArgument] implementation. Unset options fall back: required only when no default is set,
 * quoting off, and UByte.toString.
 */
internal class UByteArgumentImpl(
  default:     Property<UByte>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<UByte>>,
  filter:      Property<ArgumentPredicate<UByteArgument, UByte>>,
) : AbstractScalarArgument<UByteArgument, UByte>(
  default,
  if (isRequired.isSet) isRequired.get() else !default.isSet,
  if (shouldQuote.isSet) shouldQuote.get() else false,
  filter,
  if (formatter.isSet) formatter.get() else ArgumentFormatter.simple(UByte::toString)
), UByteArgument {
  constructor(opts: ArgOptions<UByte>) : this(
    ArgOptions<UByte>::default.property(opts),
    ArgOptions<UByte>::required.property(opts),
    ArgOptions<UByte>::shouldQuote.property(opts),
    ArgOptions<UByte>::formatter.property(opts),
    ArgOptions<UByte>::filter.property(opts),
  )

  // For UByteArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  /**
   * Sets only the formatter, so the argument stays required and unquoted.
   */
  constructor(formatter: ArgumentFormatter<UByte>) : this(Property(), Property(), Property(), Property(formatter), Property())
  /**
   * A default makes the argument optional: with Property(9u) the required fallback is
   * !default.isSet, which is false, while the no-argument constructor yields required = true.
   */
  constructor(default: UByte) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: UByte, formatter: ArgumentFormatter<UByte>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
