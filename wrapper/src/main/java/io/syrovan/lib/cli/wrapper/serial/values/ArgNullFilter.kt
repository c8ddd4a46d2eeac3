/*
 * Keeps an argument only when it is set and its current value is non-null, with no default or zero
 * checks.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.ResolvedComponent
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

object ArgNullFilter : ArgumentPredicate<Argument<Any>, Any> {
  override fun shouldInclude(
    argument: Argument<Any>,
    reference: ResolvedComponent<*, Any>,
    config: CliSerializationConfig
  ): Boolean =
    argument.isSet && argument.get() != null
}
