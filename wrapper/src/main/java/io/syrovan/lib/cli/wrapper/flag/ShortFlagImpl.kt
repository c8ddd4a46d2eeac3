/*
 * Turns a configured FlagOptions<Short> into a ShortFlag by passing the option's property
 * containers, plus a ShortArgumentImpl built from its argument, to AbstractFlagImpl.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.ShortArgument
import io.syrovan.lib.cli.wrapper.arg.ShortArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.reflect.jvm.isAccessible

/**
 * Because the containers are shared rather than copied, later assignments through the same
 * FlagOptions still show in this flag. isAccessible lets getDelegate reach each delegate. The
 * casts are unchecked for their type arguments, so at runtime only the MutableProperty class is
 * checked.
 */
@Suppress("UNCHECKED_CAST")
internal class ShortFlagImpl(
  longForm: Property<String>,
  shortForm: Property<Char>,
  isRequired: Property<Boolean>,
  filter: Property<FlagPredicate<ShortFlag, ShortArgument, Short>>,
  argument: ShortArgument,
) : AbstractFlagImpl<ShortFlag, ShortArgument, Short>(longForm, shortForm, isRequired, filter, argument), ShortFlag {
  // Takes over the property containers backing the options' delegated
  // properties instead of copying their current values.
  internal constructor(opts: FlagOptions<Short>) : this(
    FlagOptions<Short>::longForm.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<String>,
    FlagOptions<Short>::shortForm.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Char>,
    FlagOptions<Short>::required.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    FlagOptions<Short>::flagFilter.apply { isAccessible = true }.getDelegate(opts)
      as MutableProperty<FlagPredicate<ShortFlag, ShortArgument, Short>>,
    ShortArgumentImpl(opts.argument)
  )
}
