/*
 * Builds a double-valued scalar argument from optional settings, turning each unset one into a
 * fallback before passing it to AbstractScalarArgument; the secondary constructors only choose
 * which Property slots are set.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

internal class DoubleArgumentImpl(
  default: Property<Double>,
  isRequired: Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter: Property<ArgumentFormatter<Double>>,
  filter: Property<ArgumentPredicate<DoubleArgument, Double>>,
) : AbstractScalarArgument<DoubleArgument, Double>(
  default,
  when {
    /**
     * An explicit setting wins; otherwise the argument is required exactly when no default exists,
     * so DoubleArgumentImpl() is required and DoubleArgumentImpl(1.5) is not.
     */
    isRequired.isSet -> isRequired.get()
    else -> !default.isSet
  },
  when {
    // Quoting stays off unless explicitly requested.
    shouldQuote.isSet -> shouldQuote.get()
    else -> false
  },
  filter,
  when {
    // The fallback renders through Double.toString, so 2.0 becomes "2.0".
    formatter.isSet -> formatter.get()
    else -> ArgumentFormatter.simple(Double::toString)
  }
), DoubleArgument {
  // Each ArgOptions field is read from opts as a Property so the resolution above applies.
  constructor(opts: ArgOptions<Double>) : this(
    ArgOptions<Double>::default.property(opts),
    ArgOptions<Double>::required.property(opts),
    ArgOptions<Double>::shouldQuote.property(opts),
    ArgOptions<Double>::formatter.property(opts),
    ArgOptions<Double>::filter.property(opts),
  )

  // For DoubleArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  constructor(formatter: ArgumentFormatter<Double>) : this(Property(), Property(), Property(), Property(formatter), Property())
  constructor(default: Double) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: Double, formatter: ArgumentFormatter<Double>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
