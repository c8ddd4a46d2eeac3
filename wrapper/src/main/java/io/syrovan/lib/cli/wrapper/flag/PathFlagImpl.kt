/*
 * Implements the Path flag on top of AbstractFlagImpl; its secondary constructor builds it from
 * FlagOptions by reusing the options' property delegates, so the flag and the options share the
 * same property objects.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.PathArgument
import io.syrovan.lib.cli.wrapper.arg.PathArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import java.nio.file.Path
import kotlin.reflect.jvm.isAccessible

internal class PathFlagImpl(
  longForm:   Property<String>,
  shortForm:  Property<Char>,
  isRequired: Property<Boolean>,
  filter:     Property<FlagPredicate<PathFlag, PathArgument, Path>>,
  argument:   PathArgument
)
  : AbstractFlagImpl<PathFlag, PathArgument, Path>(
  longForm,
  shortForm,
  isRequired,
  filter,
  argument
),
  PathFlag {
  /**
   * Kotlin reflection needs isAccessible set before getDelegate can read a delegate's backing
   * field; the delegate objects themselves, not their current values, are passed on, and the
   * options' argument is wrapped in PathArgumentImpl.
   */
  internal constructor(opts: FlagOptions<Path>) : this(
    FlagOptions<Path>::longForm.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<String>,
    FlagOptions<Path>::shortForm.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Char>,
    FlagOptions<Path>::required.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    FlagOptions<Path>::flagFilter.apply { isAccessible = true }.getDelegate(opts)
      as MutableProperty<FlagPredicate<PathFlag, PathArgument, Path>>,
    PathArgumentImpl(opts.argument)
  )
}
