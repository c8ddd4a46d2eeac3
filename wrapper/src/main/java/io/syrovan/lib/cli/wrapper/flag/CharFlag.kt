package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.CharArgument

/**
 * Flag with a Char value.
 */
interface CharFlag : ScalarFlag<CharArgument, Char>
