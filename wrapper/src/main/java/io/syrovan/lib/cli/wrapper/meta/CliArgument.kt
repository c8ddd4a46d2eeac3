package io.syrovan.lib.cli.wrapper.meta

import io.syrovan.lib.cli.wrapper.serial.NullableGeneralStringifier
import io.syrovan.lib.cli.wrapper.serial.values.ArgSetFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import kotlin.reflect.KClass

/**
 * Controls how one argument value is included, quoted and formatted. CliFlag nests it as its
 * argument, where the no-argument constructor applies every default listed here.
 */
@Suppress("EnumEntryName")
annotation class CliArgument(
  /**
   * Whether the argument should always be included in the generated command
   * arguments.
   *
   * Setting this value to `true` causes the [ArgumentPredicate] test specified
   * by [inclusionTest] to be ignored.
   *
   * Defaults to `false`
   */
  val required: Boolean = false,

  /**
   * Sets the [ArgumentPredicate] that will be used to evaluate if this
   * argument should be included in the generated command arguments.  When that
   * value is `true`, then the argument will be included.
   *
   * Defaults to the implementation [ArgSetFilter].
   */
  val inclusionTest: KClass<out ArgumentPredicate<*, *>> = ArgSetFilter::class,

  /**
   * Sets whether the argument should always be quoted, never be quoted, or
   * quoted automatically based on the type and content.
   */
  val shouldQuote: ShouldQuote = ShouldQuote.Auto,

  /**
   * Serialization transform function for converting the object to a safe
   * command argument value.
   */
  val formatter: KClass<out ArgumentFormatter<*>> = NullableGeneralStringifier::class
) {
  /**
   * A three-way choice lets a caller force quoting on or off. Auto is the default for shouldQuote.
   */
  enum class ShouldQuote {
    /**
     * Always quote the argument
     */
    Yes,

    /**
     * Never quote the argument
     */
    No,

    /**
     * Quote the argument automatically
     */
    Auto
  }
}
