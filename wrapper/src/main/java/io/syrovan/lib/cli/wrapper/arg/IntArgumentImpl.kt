/*
 * Builds an Int CLI argument. Required, quoting and formatter are resolved once, during
 * construction, while default and filter reach AbstractScalarArgument as Properties. The
 * ArgOptions constructor takes the Properties behind the options' delegates, and the other
 * constructors build fresh Properties that are set only for the values given.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

/**
 * [IntArgument] implementation. Unset options fall back: required only when no default is set,
 * quoting off, and Int.toString.
 */
internal class IntArgumentImpl(
  default:     Property<Int>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<Int>>,
  filter:      Property<ArgumentPredicate<IntArgument, Int>>,
) : AbstractScalarArgument<IntArgument, Int>(
  default,
  if (isRequired.isSet) isRequired.get() else !default.isSet,
  if (shouldQuote.isSet) shouldQuote.get() else false,
  filter,
  if (formatter.isSet) formatter.get() else ArgumentFormatter.simple(Int::toString)
), IntArgument {
  /**
   * If opts sets only default = 3, isRequired resolves to !default.isSet = false, quoting resolves
   * to false, and the formatter falls back to Int.toString.
   */
  constructor(opts: ArgOptions<Int>) : this(
    ArgOptions<Int>::default.property(opts),
    ArgOptions<Int>::required.property(opts),
    ArgOptions<Int>::shouldQuote.property(opts),
    ArgOptions<Int>::formatter.property(opts),
    ArgOptions<Int>::filter.property(opts),
  )

  // For IntArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  /**
   * A formatter alone leaves the default unset, so an argument built this way is required.
   */
  constructor(formatter: ArgumentFormatter<Int>) : this(Property(), Property(), Property(), Property(formatter), Property())
  constructor(default: Int) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: Int, formatter: ArgumentFormatter<Int>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
