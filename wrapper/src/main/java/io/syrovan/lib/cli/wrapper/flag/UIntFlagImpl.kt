/*
 * Builds the unsigned-int flag on AbstractFlagImpl from its long form, short form, required
 * setting, filter and a UIntArgument.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.UIntArgument
import io.syrovan.lib.cli.wrapper.arg.UIntArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.reflect.jvm.isAccessible

@PublishedApi
internal class UIntFlagImpl

/**
 * Each parameter goes straight to AbstractFlagImpl. The secondary constructor fills them with
 * delegate objects read through reflection once isAccessible is set. A delegate that is not a
 * MutableProperty makes its cast throw, so FlagOptions must back all four properties with such
 * delegates.
 */
internal constructor(
  longForm: Property<String>,
  shortForm: Property<Char>,
  isRequired: Property<Boolean>,
  filter: Property<FlagPredicate<UIntFlag, UIntArgument, UInt>>,
  argument: UIntArgument,

) : AbstractFlagImpl<UIntFlag, UIntArgument, UInt>(longForm, shortForm, isRequired, filter, argument), UIntFlag
{
  // Reuses the delegated property holders backing the given options.
  internal constructor(opts: FlagOptions<UInt>) : this(
    FlagOptions<UInt>::longForm
      .apply { isAccessible = true }
      .getDelegate(opts) as MutableProperty<String>,

    FlagOptions<UInt>::shortForm
      .apply { isAccessible = true }
      .getDelegate(opts) as MutableProperty<Char>,

    FlagOptions<UInt>::required
      .apply { isAccessible = true }
      .getDelegate(opts) as MutableProperty<Boolean>,

    FlagOptions<UInt>::flagFilter
      .apply { isAccessible = true }
      .getDelegate(opts) as MutableProperty<FlagPredicate<UIntFlag, UIntArgument, UInt>>,

    UIntArgumentImpl(opts.argument),
  )
}
