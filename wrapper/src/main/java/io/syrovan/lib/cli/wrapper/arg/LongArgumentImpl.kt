/*
 * Builds a Long CLI argument, resolving required, quoting and formatter from their Properties at
 * construction and passing default and filter on as Properties to AbstractScalarArgument. The
 * ArgOptions constructor reads those Properties from the options' delegates, so the builder must
 * have run on them first. The remaining constructors set only a default, a formatter or both.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

/**
 * [LongArgument] implementation. Unset options fall back: required only when no default is set,
 * quoting off, and Long.toString.
 */
internal class LongArgumentImpl(
  default:     Property<Long>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<Long>>,
  filter:      Property<ArgumentPredicate<LongArgument, Long>>,
) : AbstractScalarArgument<LongArgument, Long>(
  default,
  if (isRequired.isSet) isRequired.get() else !default.isSet,
  if (shouldQuote.isSet) shouldQuote.get() else false,
  filter,
  if (formatter.isSet) formatter.get() else ArgumentFormatter.simple(Long::toString)
), LongArgument {
  /**
   * Settings changed on opts after this call do not reach the required, quoting or formatter
   * values, because those were resolved in the superclass call.
   */
  constructor(opts: ArgOptions<Long>) : this(
    ArgOptions<Long>::default.property(opts),
    ArgOptions<Long>::required.property(opts),
    ArgOptions<Long>::shouldQuote.property(opts),
    ArgOptions<Long>::formatter.property(opts),
    ArgOptions<Long>::filter.property(opts),
  )

  // For LongArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  constructor(formatter: ArgumentFormatter<Long>) : this(Property(), Property(), Property(), Property(formatter), Property())
  /**
   * With default 5 and nothing else, isRequired becomes false and the formatter falls back to
   * Long.toString.
   */
  constructor(default: Long) : this(Property(default), Property(), Property(), Property(), Property())
  /**
   * Supplying both a default and a formatter leaves only required and quoting to their fallbacks,
   * which resolve to false and false.
   */
  constructor(default: Long, formatter: ArgumentFormatter<Long>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
