package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.ResolvedFlag
import io.syrovan.lib.cli.wrapper.arg.UByteArgument
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

interface UByteFlag : ScalarFlag<UByteArgument, UByte> {
  /**
   * This gives the same result as the inherited ScalarFlag rule; the decision is made there.
   */
  override fun shouldSerialize(
    config:    CliSerializationConfig,
    reference: ResolvedFlag<*, UByte>
  ): Boolean {
    return super.shouldSerialize(config, reference)
  }
}
