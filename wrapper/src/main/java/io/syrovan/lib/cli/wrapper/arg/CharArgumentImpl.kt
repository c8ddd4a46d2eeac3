package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.reflect.jvm.isAccessible

/**
 * Implementation type for a [CharArgument].
 *
 * @param default Default value for this argument.
 *
 * @param isRequired Whether this argument is required.  If not set, the
 * argument is required only when no default value is set.
 *
 * @param shouldQuote Whether this argument's value should be quoted.  Defaults
 * to `false` if not set.
 *
 * @param formatter Custom [char][Char] to [String] converter if one is
 * provided.  If no formatter is provided, a default is created which
 * uses the [Char.toString] function as its converter.
 *
 * @param filter Custom [CharArgument] filter if one is provided.
 */
class CharArgumentImpl(
  default: Property<Char>,
  isRequired: Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter: Property<ArgumentFormatter<Char>>,
  filter: Property<ArgumentPredicate<CharArgument, Char>>,
) : CharArgument, AbstractScalarArgument<CharArgument, Char>(
  default,
  if (isRequired.isSet) isRequired.get() else !default.isSet,
  if (shouldQuote.isSet) shouldQuote.get() else false,
  filter,
  if (formatter.isSet) formatter.get() else ArgumentFormatter.simple(Char::toString),
) {
  /**
   * Creates a new instance from the property delegates of the given
   * [ArgOptions].
   *
   * @param opts The options model.
   */
  @Suppress("UNCHECKED_CAST")
  internal constructor(opts: ArgOptions<Char>) : this(
    (ArgOptions<Char>::default.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Char>),
    (ArgOptions<Char>::required.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>),
    (ArgOptions<Char>::shouldQuote.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>),
    (ArgOptions<Char>::formatter.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentFormatter<Char>>),
    (ArgOptions<Char>::filter.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentPredicate<CharArgument, Char>>),
  )

  // For CharArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  constructor(formatter: ArgumentFormatter<Char>) : this(Property(), Property(), Property(), Property(formatter), Property())
  constructor(default: Char) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: Char, formatter: ArgumentFormatter<Char>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
