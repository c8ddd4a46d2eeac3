package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.IntArgument

/**
 * Flag with an Int value.
 */
interface IntFlag: ScalarFlag<IntArgument, Int>
