/*
 * Holds the logic shared by every argument type: it seeds the mutable defaultable value from the
 * given default Property, or null when unset, and keeps the required and quoting flags fixed.
 * Whether the argument is serialized is left to the filter predicate, which receives the argument
 * typed as its own interface A.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.ResolvedComponent
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.BasicMutableDefaultableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.getOrNull

/**
 * Base argument type class. Implements just the common [Argument]
 * functionality.
 */
sealed class AbstractArgument<A : Argument<V>, V>(
  property:           Property<V>,
  override val isRequired:   Boolean,
  override val shouldQuote:  Boolean,

  private val filter: ArgumentPredicate<A, V>,
)
// Initial flags depend on whether the given default property is set.
: BasicMutableDefaultableProperty<V>(if (property.isSet) 2 else 0, property.getOrNull()),
  Argument<V>
{

  /**
   * The cast is unchecked, so it holds only when a subclass also implements A, as
   * BigDecimalArgumentImpl does with BigDecimalArgument.
   */
  @Suppress("UNCHECKED_CAST")
  @ExcludeCoverage("Weird cast shit that can't actually go wrong")
  protected inline val self: A
    get() = this as A

  /**
   * The filter gets this argument, the resolved reference and the config, and its answer is
   * returned unchanged.
   */
  override fun shouldSerialize(config: CliSerializationConfig, reference: ResolvedComponent<*, V>): Boolean =
    filter.shouldInclude(self, reference, config)
}
