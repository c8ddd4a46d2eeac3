/*
 * Builds a ULong scalar argument from optional settings and resolves any unset ones to defaults
 * before handing them to AbstractScalarArgument. The settings come as Property wrappers: read by
 * reflection from the delegates of an ArgOptions object, or built by convenience constructors that
 * leave everything unset except a default or a formatter.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.ULong
import kotlin.reflect.jvm.isAccessible

/**
 * If required is unset, it becomes true exactly when no default is set. Unset quoting becomes
 * false, and an unset formatter uses ULong::toString, so 42uL renders as "42". The filter passes
 * through unchanged.
 */
internal class ULongArgumentImpl(

  default: Property<ULong>,

  isRequired: Property<Boolean>,

  shouldQuote: Property<Boolean>,

  filter: Property<ArgumentPredicate<ULongArgument, ULong>>,

  formatter: Property<ArgumentFormatter<ULong>>

) : AbstractScalarArgument<ULongArgument, ULong>(
  default,
  if (isRequired.isSet) isRequired.get() else !default.isSet,
  if (shouldQuote.isSet) shouldQuote.get() else false,
  filter,
  if (formatter.isSet) formatter.get() else ArgumentFormatter(ULong::toString)
), ULongArgument {
  // Reads the delegated properties backing the options object reflectively.
  constructor(opts: ArgOptions<ULong>): this(
    ArgOptions<ULong>::default.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<ULong>,
    ArgOptions<ULong>::required.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    ArgOptions<ULong>::shouldQuote.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    ArgOptions<ULong>::filter.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentPredicate<ULongArgument, ULong>>,
    ArgOptions<ULong>::formatter.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentFormatter<ULong>>,
  )

  // For ULongArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  /**
   * Only the formatter is set, so with no default the argument is required.
   */
  constructor(formatter: ArgumentFormatter<ULong>) : this(Property(), Property(), Property(), Property(), Property(formatter))
  /**
   * Setting a default makes the argument optional and keeps the toString formatter.
   */
  constructor(default: ULong) : this(Property(default), Property(), Property(), Property(), Property())
  /**
   * With both set, required resolves to false and quoting stays off.
   */
  constructor(default: ULong, formatter: ArgumentFormatter<ULong>) : this(Property(default), Property(), Property(), Property(), Property(formatter))
}
