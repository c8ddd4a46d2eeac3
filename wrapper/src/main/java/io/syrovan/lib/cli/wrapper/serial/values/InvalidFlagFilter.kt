/*
 * Supplies a FlagPredicate that never decides: every shouldInclude call throws
 * IllegalStateException, whatever flag, reference or config is passed.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.ResolvedFlag
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

/**
 * Performs no checks and simply blows up if encountered.
 */
object InvalidFlagFilter : FlagPredicate<Flag<Argument<Any?>, Any?>, Argument<Any?>, Any?> {
  /**
   * Returning Nothing still satisfies the interface's return type, since Nothing is a subtype of
   * every type.
   */
  override fun shouldInclude(
    flag: Flag<Argument<Any?>, Any?>,
    reference: ResolvedFlag<*, Any?>,
    config: CliSerializationConfig,
  ): Nothing =
    throw IllegalStateException("this is a bug")
}
