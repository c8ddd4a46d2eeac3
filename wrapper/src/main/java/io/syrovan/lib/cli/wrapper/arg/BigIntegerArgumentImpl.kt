/*
 * Builds a BigInteger CLI argument from five option Properties and hands them to
 * AbstractScalarArgument. Required, quoting and formatter are resolved from their Properties
 * during construction, while default and filter pass on as Properties. For example, given only a
 * default, isRequired resolves to false; given nothing at all, it resolves to true.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property
import java.math.BigInteger

/**
 * [BigIntegerArgument] implementation. Unset options fall back: required only when no default is set,
 * quoting off, and BigInteger.toString.
 */
internal class BigIntegerArgumentImpl(
  default:     Property<BigInteger>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<BigInteger>>,
  filter:      Property<ArgumentPredicate<BigIntegerArgument, BigInteger>>,
) : AbstractScalarArgument<BigIntegerArgument, BigInteger>(
  default,
  if (isRequired.isSet) isRequired.get() else !default.isSet,
  if (shouldQuote.isSet) shouldQuote.get() else false,
  filter,
  if (formatter.isSet) formatter.get() else ArgumentFormatter.simple(BigInteger::toString)
), BigIntegerArgument {
  /**
   * Each reference pulls the Property behind one delegate of opts. Because required, quoting and
   * formatter are resolved in the superclass call, changing those settings on opts after
   * construction has no effect on them.
   */
  constructor(opts: ArgOptions<BigInteger>) : this(
    ArgOptions<BigInteger>::default.property(opts),
    ArgOptions<BigInteger>::required.property(opts),
    ArgOptions<BigInteger>::shouldQuote.property(opts),
    ArgOptions<BigInteger>::formatter.property(opts),
    ArgOptions<BigInteger>::filter.property(opts),
  )

  // For BigIntegerArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  constructor(formatter: ArgumentFormatter<BigInteger>) : this(Property(), Property(), Property(), Property(formatter), Property())
  /**
   * Giving only a default makes the argument optional, since isRequired falls back to
   * !default.isSet.
   */
  constructor(default: BigInteger) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: BigInteger, formatter: ArgumentFormatter<BigInteger>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
