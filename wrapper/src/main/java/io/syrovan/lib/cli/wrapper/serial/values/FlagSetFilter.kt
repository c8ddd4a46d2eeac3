/*
 * Serialization filter that keeps a flag only when its argument reports that a value is set.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.ResolvedFlag
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

/**
 * Skips all flags that have no values set.
 */
object FlagSetFilter : FlagPredicate<Flag<out Argument<Any>, Any>, Argument<Any>, Any> {
  /**
   * Decided solely by argument.isSet; the reference and config parameters are not consulted.
   */
  override fun shouldInclude(
    flag            : Flag<out Argument<Any>, Any>,
    reference       : ResolvedFlag<*, Any>,
    config          : CliSerializationConfig
  ): Boolean =
    flag.argument.isSet
}
