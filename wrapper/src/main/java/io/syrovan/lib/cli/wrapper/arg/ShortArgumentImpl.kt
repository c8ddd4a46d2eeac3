package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.reflect.jvm.isAccessible

/**
 * Extended argument for [Short] values used in wrapped CLI builder models.
 */
class ShortArgumentImpl : AbstractScalarArgument<ShortArgument, Short>, ShortArgument
{
  /**
   * Constructs a new `ShortArgumentImpl` using the given set of options.
   *
   * @param opts Options to apply to the new argument instance.
   */
  constructor(opts: ArgOptions<Short>) : this(
    ArgOptions<Short>::default.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Short>,
    ArgOptions<Short>::required.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    ArgOptions<Short>::shouldQuote.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    ArgOptions<Short>::formatter.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentFormatter<Short>>,
    ArgOptions<Short>::filter.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentPredicate<ShortArgument, Short>>
  )

  /**
   * Constructs a new `ShortArgumentImpl` using the given set of property
   * delegates.
   *
   * @param default The property to which the default value of this
   * `ShortArgumentImpl` instance should delegate.
   *
   * @param isRequired The property to which the required flag of this
   * `ShortArgumentImpl` instance should delegate.
   *
   * @param shouldQuote The property to which the "should quote" flag of this
   * `ShortArgumentImpl` instance should delegate.
   *
   * @param formatter The property to which the formatter of this
   * `ShortArgumentImpl` instance should delegate.
   *
   * @param filter The property to which the filter of this
   * `ShortArgumentImpl` instance should delegate.
   */
  constructor(
    default:     Property<Short>,
    isRequired:  Property<Boolean>,
    shouldQuote: Property<Boolean>,
    formatter:   Property<ArgumentFormatter<Short>>,
    filter:      Property<ArgumentPredicate<ShortArgument, Short>>,
  ) : super(
    default,
    if (isRequired.isSet)
      isRequired.get()
    else
      !default.isSet,
    if (shouldQuote.isSet) shouldQuote.get() else false,
    filter,
    if (formatter.isSet) formatter.get() else ArgumentFormatter.simple(Short::toString)
  )

  // For ShortArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  constructor(formatter: ArgumentFormatter<Short>) : this(Property(), Property(), Property(), Property(formatter), Property())
  constructor(default: Short) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: Short, formatter: ArgumentFormatter<Short>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
