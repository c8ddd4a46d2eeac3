/*
 * Turns float option values into a scalar argument by resolving each option in the primary
 * constructor before it reaches AbstractScalarArgument. Options arrive either from an ArgOptions
 * object or from the shortcut constructors, always wrapped as Property values so set and unset can
 * be told apart. The filter is the only option passed through still wrapped.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

/**
 * Unset options resolve here: required only when no default is set, quoting off, and formatting
 * through Float.toString.
 */
internal class FloatArgumentImpl(
  default:     Property<Float>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<Float>>,
  filter:      Property<ArgumentPredicate<FloatArgument, Float>>,

) : FloatArgument, AbstractScalarArgument<FloatArgument, Float>(
  default,
  if (isRequired.isSet) isRequired.get() else !default.isSet,
  if (shouldQuote.isSet) shouldQuote.get() else false,
  filter,
  if (formatter.isSet) formatter.get() else ArgumentFormatter.simple(Float::toString)
) {
  /**
   * Each option is read as a Property, so an option the caller never touched stays unset and the
   * primary constructor's fallbacks apply.
   */
  internal constructor(opts: ArgOptions<Float>) : this(
    ArgOptions<Float>::default.property(opts),
    ArgOptions<Float>::required.property(opts),
    ArgOptions<Float>::shouldQuote.property(opts),
    ArgOptions<Float>::formatter.property(opts),
    ArgOptions<Float>::filter.property(opts)
  )

  // For FloatArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  /**
   * With no default set, this argument resolves as required.
   */
  constructor(formatter: ArgumentFormatter<Float>) : this(Property(), Property(), Property(), Property(formatter), Property())
  /**
   * For example, a default of 1.5f leaves it not required and formatted through Float.toString.
   */
  constructor(default: Float) : this(Property(default), Property(), Property(), Property(), Property())
  /**
   * Not required because a default is set, and the given formatter replaces Float.toString.
   */
  constructor(default: Float, formatter: ArgumentFormatter<Float>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
