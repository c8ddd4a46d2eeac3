/*
 * Builds a Long-valued flag on AbstractFlagImpl from a long form, short form, required setting,
 * filter predicate and LongArgument. Its second constructor reads longForm, shortForm, required
 * and flagFilter out of a FlagOptions<Long>. It sets isAccessible on each so Kotlin reflection can
 * return that property's delegate. It then casts the delegate to MutableProperty, so the flag uses
 * the same delegate objects as the options.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.LongArgument
import io.syrovan.lib.cli.wrapper.arg.LongArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.reflect.jvm.isAccessible

class LongFlagImpl : AbstractFlagImpl<LongFlag, LongArgument, Long>, LongFlag
{
  // Takes read-only Property views and hands them, with the argument, straight to the base class.
  constructor(
    longForm:   Property<String>,
    shortForm:  Property<Char>,
    isRequired: Property<Boolean>,
    filter:     Property<FlagPredicate<LongFlag, LongArgument, Long>>,
    argument:   LongArgument,
  ) :
    super(longForm, shortForm, isRequired, filter, argument)


  // Pulls the backing property delegates out of the options object.
  @Suppress("unchecked_cast")
  constructor(opts: FlagOptions<Long>) :
    this(
      FlagOptions<Long>::longForm.apply { isAccessible = true   } .getDelegate(opts) as MutableProperty<String>,
      FlagOptions<Long>::shortForm.apply { isAccessible = true  } .getDelegate(opts) as MutableProperty<Char>,
      FlagOptions<Long>::required.apply { isAccessible = true   } .getDelegate(opts) as MutableProperty<Boolean>,
      FlagOptions<Long>::flagFilter.apply { isAccessible = true } .getDelegate(opts) as MutableProperty<FlagPredicate<LongFlag, LongArgument, Long>>,
      LongArgumentImpl(opts.argument),
    )
}
