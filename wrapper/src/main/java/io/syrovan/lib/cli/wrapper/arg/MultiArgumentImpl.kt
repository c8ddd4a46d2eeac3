/*
 * Holds an Iterable of values as one CLI argument, passing all five option Properties unresolved
 * to ComplexArgumentImpl. Both secondary constructors set the formatter Property, and only the
 * second also sets a default.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property

/**
 * [MultiArgument] implementation; the formatter writes all values at once.
 */
internal class MultiArgumentImpl<V>(
  default:     Property<Iterable<V>>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<Iterable<V>>>,
  filter:      Property<ArgumentPredicate<MultiArgument<V>, Iterable<V>>>,
) : ComplexArgumentImpl<MultiArgument<V>, Iterable<V>>(default, isRequired, shouldQuote, formatter, filter), MultiArgument<V> {
  // For MultiArgs: every option unset except the ones given.
  constructor(formatter: ArgumentFormatter<Iterable<V>>) : this(Property(), Property(), Property(), Property(formatter), Property())
  /**
   * The default here is a whole Iterable, so an unset value stands for the entire group and not
   * for one element.
   */
  constructor(default: Iterable<V>, formatter: ArgumentFormatter<Iterable<V>>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
