package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.ResolvedComponent
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

interface ArgumentPredicate<A : Argument<V>, V> {
  /**
   * Determines whether the given argument should be included when building the
   * CLI argument components.
   *
   * @param argument Argument to check for inclusion.
   *
   * @return Whether the given argument should be included in the CLI argument
   * list.
   */
  fun shouldInclude(
    argument: A,
    reference: ResolvedComponent<*, V>,
    config: CliSerializationConfig
  ): Boolean

  companion object {
    @JvmStatic
    fun <A : Argument<V>, V> simple(pred: (V) -> Boolean) =
      object : ArgumentPredicate<A, V> {
        // Only the value is tested; isSet, defaults, reference and config are ignored.
        override fun shouldInclude(
          argument: A,
          reference: ResolvedComponent<*, V>,
          config: CliSerializationConfig
        ): Boolean =
          pred(argument.get())
      }
  }
}
