/*
 * Holds shared state for concrete flags: optional long and short forms, a required marker, an
 * inclusion predicate and an argument. shouldSerialize consults the predicate; writeToString
 * appends the preferred flag form, then the argument.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.ResolvedFlag
import io.syrovan.lib.cli.wrapper.putPreferredFlagForm
import io.syrovan.lib.cli.wrapper.serial.CliAppender
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.serial.values.FlagSetFilter
import io.syrovan.lib.cli.wrapper.util.Property

/**
 * @param A flag Argument type
 * @param V flag Value type
 */
sealed class AbstractFlagImpl<Self: Flag<out A, V>, A: Argument<V>, V>

constructor(
  longForm:  Property<String>,
  shortForm: Property<Char>,
  isRequired: Property<Boolean>,
  filter: Property<FlagPredicate<Self, A, V>>,
  override val argument: A
) : Flag<A, V> {
  /**
   * Form properties are kept unresolved so hasLongForm and hasShortForm can report whether each
   * was set.
   */
  private val longFormProperty = longForm
  private val shortFormProperty = shortForm

  // Falls back to the "is set" filter when no filter was provided.
  @Suppress("UNCHECKED_CAST")
  protected val filter: FlagPredicate<Self, A, V> =
    if (filter.isSet) filter.get() else FlagSetFilter as FlagPredicate<Self, A, V>

  /**
   * An unset property makes the flag optional.
   */
  override val isRequired: Boolean =
    if (isRequired.isSet) isRequired.get() else false

  override val hasLongForm: Boolean
    get() = this.longFormProperty.isSet

  override val longForm: String
    get() = this.longFormProperty.get()

  override val hasShortForm: Boolean
    get() = this.shortFormProperty.isSet

  override val shortForm: Char
    get() = this.shortFormProperty.get()

  /**
   * Casting to Self hands the predicate the concrete flag type alongside the resolved reference
   * and config.
   */
  @Suppress("UNCHECKED_CAST")
  override fun shouldSerialize(config: CliSerializationConfig, reference: ResolvedFlag<*, V>): Boolean =
    filter.shouldInclude(this as Self, reference, config)

  override fun writeToString(builder: CliAppender<*, V>) {
    // The flag form is appended before the argument so the value follows its flag.
    builder.putPreferredFlagForm(this, true)
      .putArgument(this.argument)
  }
}
