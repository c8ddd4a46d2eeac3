package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.ShortArgument

/**
 * Flag with a Short value.
 */
interface ShortFlag : ScalarFlag<ShortArgument, Short>
