package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.CliArgumentAppender
import io.syrovan.lib.cli.wrapper.serial.values.ArgSetFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.getOrNull

/**
 * Implementation of [ScalarArgument] which extends the base `Argument` class
 * functionality to apply to scalar information that can be written to a command
 * string.
 */
@Suppress("UNCHECKED_CAST")
abstract class AbstractScalarArgument<A : ScalarArgument<V>, V : Any>(
  default: Property<V>,
  isRequired: Boolean,
  shouldQuote: Boolean,
  filter: Property<ArgumentPredicate<A, V>>,

  protected val formatter:  ArgumentFormatter<V>,
)
: AbstractArgument<A, V>(
  default,
  isRequired,
  shouldQuote,
  filter.getOrNull() ?: (ArgSetFilter as ArgumentPredicate<A, V>)
),
  ScalarArgument<V>
{

  /**
   * Emits only the current value, through the formatter; shouldQuote and the filter are not
   * consulted here. When no filter was given, ArgSetFilter stands in for it.
   */
  override fun writeToString(builder: CliArgumentAppender) {
    formatter.formatValue(get(), builder)
  }
}
