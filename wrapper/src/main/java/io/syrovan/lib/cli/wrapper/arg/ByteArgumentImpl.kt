/*
 * Builds a non-null Byte argument on AbstractScalarArgument, passing a fallback for each option
 * through getOr: required falls back to !default.isSet, quoting to false and the formatter to
 * Byte::toString, while the filter is passed on as given. The ArgOptions constructor reads all
 * five options from the options object, and the others wrap only the values they take.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.getOr
import io.syrovan.lib.cli.wrapper.util.property

/**
 * **INTERNAL USE ONLY**
 *
 * Non-null `Byte` argument implementation.
 */
@PublishedApi
internal class ByteArgumentImpl(
  default:     Property<Byte>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<Byte>>,
  filter:      Property<ArgumentPredicate<ByteArgument, Byte>>
)
  : AbstractScalarArgument<ByteArgument, Byte>(
  default,
  isRequired.getOr(!default.isSet),
  shouldQuote.getOr(false),
  filter,
  formatter.getOr(ArgumentFormatter.simple(Byte::toString))
),
  ByteArgument
{
  /**
   * Pulls the delegated option values out of the given [ArgOptions].
   */
  internal constructor(opts: ArgOptions<Byte>)
    : this(
      ArgOptions<Byte>::default.property(opts),
      ArgOptions<Byte>::required.property(opts),
      ArgOptions<Byte>::shouldQuote.property(opts),
      ArgOptions<Byte>::formatter.property(opts),
      ArgOptions<Byte>::filter.property(opts)
    )

  // For ByteArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  // No default is set here, so the required fallback is !default.isSet, which is true.
  constructor(formatter: ArgumentFormatter<Byte>) : this(Property(), Property(), Property(), Property(formatter), Property())
  // A set default makes the required fallback false, and the formatter falls back to
  // Byte::toString.
  constructor(default: Byte) : this(Property(default), Property(), Property(), Property(), Property())
  // Not required by fallback, and the given formatter is used in place of Byte::toString.
  constructor(default: Byte, formatter: ArgumentFormatter<Byte>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
