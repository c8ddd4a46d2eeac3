/*
 * Builds the concrete path argument from a configured ArgOptions and hands each option to
 * ComplexArgumentImpl as a property rather than a plain value, so its set-or-unset state is kept.
 * The secondary constructor gets those properties by reading, through reflection, the delegates
 * behind ArgOptions' members; the primary constructor then picks the formatter from that state.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import java.nio.file.Path
import kotlin.reflect.jvm.isAccessible

// Without an explicit formatter, paths are rendered with Path.toString.
public class PathArgumentImpl(default: Property<Path>, isRequired: Property<Boolean>, shouldQuote: Property<Boolean>, filter: Property<ArgumentPredicate<PathArgument, Path>>, formatter: Property<ArgumentFormatter<Path>>)
  : ComplexArgumentImpl<PathArgument, Path>(default, isRequired, shouldQuote, if (formatter.isSet) formatter else Property(ArgumentFormatter.simple(Path::toString)), filter), PathArgument
{
  // Each member's delegate field is made accessible first because getDelegate refuses to read it
  // otherwise, and each cast expects a MutableProperty delegate.
  @Suppress("UNCHECKED_CAST")
  constructor(opts: ArgOptions<Path>) : this(
    ArgOptions<Path>::default.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Path>,
    ArgOptions<Path>::required.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    ArgOptions<Path>::shouldQuote.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    ArgOptions<Path>::filter.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentPredicate<PathArgument, Path>>,
    ArgOptions<Path>::formatter.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentFormatter<Path>>,
  )
}
