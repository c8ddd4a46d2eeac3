/*
 * Builds the unsigned-byte flag by passing its long form, short form, required setting, filter and
 * argument to AbstractFlagImpl, which holds the shared flag behaviour. The secondary constructor
 * takes each holder out of a FlagOptions object through Kotlin reflection, so the flag and the
 * options keep the same delegate instances, while the argument is a new UByteArgumentImpl built
 * from opts.argument.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.UByteArgument
import io.syrovan.lib.cli.wrapper.arg.UByteArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.reflect.jvm.isAccessible

@PublishedApi
internal class UByteFlagImpl

internal constructor(
  longForm: Property<String>,
  shortForm: Property<Char>,
  isRequired: Property<Boolean>,
  filter: Property<FlagPredicate<UByteFlag, UByteArgument, UByte>>,
  argument: UByteArgument,

) : AbstractFlagImpl<UByteFlag, UByteArgument, UByte>(longForm, shortForm, isRequired, filter, argument), UByteFlag
{
  // Reuses the delegated property holders backing the given options.
  internal constructor(opts: FlagOptions<UByte>) : this(
    FlagOptions<UByte>::longForm
      .apply { isAccessible = true }
      .getDelegate(opts) as MutableProperty<String>,

    FlagOptions<UByte>::shortForm
      .apply { isAccessible = true }
      .getDelegate(opts) as MutableProperty<Char>,

    FlagOptions<UByte>::required
      .apply { isAccessible = true }
      .getDelegate(opts) as MutableProperty<Boolean>,

    FlagOptions<UByte>::flagFilter
      .apply { isAccessible = true }
      .getDelegate(opts) as MutableProperty<FlagPredicate<UByteFlag, UByteArgument, UByte>>,

    UByteArgumentImpl(opts.argument),
  )
}
