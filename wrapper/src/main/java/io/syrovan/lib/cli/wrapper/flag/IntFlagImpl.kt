/*
 * Builds an Int-valued flag on AbstractFlagImpl, which receives its long form, short form,
 * required setting, filter predicate and argument. A second constructor takes these settings from
 * a FlagOptions<Int> by reflection. For each property it sets isAccessible, reads the property's
 * delegate and casts it to MutableProperty, so the flag holds the delegate objects themselves. It
 * wraps opts.argument in a new IntArgumentImpl.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.IntArgument
import io.syrovan.lib.cli.wrapper.arg.IntArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.reflect.jvm.isAccessible

class IntFlagImpl : AbstractFlagImpl<IntFlag, IntArgument, Int>, IntFlag
{
  // Forwards every part unchanged to the base class; the filter predicate is typed to IntFlag and
  // IntArgument.
  constructor(
    longForm:   Property<String>,
    shortForm:  Property<Char>,
    isRequired: Property<Boolean>,
    filter:     Property<FlagPredicate<IntFlag, IntArgument, Int>>,
    argument:   IntArgument,
  ) :
    super(longForm, shortForm, isRequired, filter, argument)

  // Pulls the backing property delegates out of the options object.
  @Suppress("unchecked_cast")
  constructor(opts: FlagOptions<Int>) :
    this(
      FlagOptions<Int>::longForm.apply { isAccessible = true   } .getDelegate(opts) as MutableProperty<String>,
      FlagOptions<Int>::shortForm.apply { isAccessible = true  } .getDelegate(opts) as MutableProperty<Char>,
      FlagOptions<Int>::required.apply { isAccessible = true   } .getDelegate(opts) as MutableProperty<Boolean>,
      FlagOptions<Int>::flagFilter.apply { isAccessible = true } .getDelegate(opts) as MutableProperty<FlagPredicate<IntFlag, IntArgument, Int>>,
      IntArgumentImpl(opts.argument),
    )
}
