/*
 * Keeps every argument that is set, whatever its value, so set zero, empty or null values all pass
 * this filter.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.ResolvedComponent
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

object ArgSetFilter : ArgumentPredicate<Argument<Any>, Any> {
  override fun shouldInclude(
    argument: Argument<Any>,
    reference: ResolvedComponent<*, Any>,
    config: CliSerializationConfig
  ): Boolean =
    argument.isSet
}
