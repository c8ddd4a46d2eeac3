package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.BooleanArgument

/**
 * A [Flag] that has primitive Boolean values.
 */
interface BooleanFlag : ScalarFlag<BooleanArgument, Boolean> {
  /**
   * Flag that returns `true` if the flag has a toggle type.
   */
  val isToggleFlag: Boolean
}
