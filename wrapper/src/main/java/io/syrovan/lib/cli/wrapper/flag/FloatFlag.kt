package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.FloatArgument

/**
 * Float Flag
 *
 * Flag instance for containing a float value.
 *
 */
public interface FloatFlag : ScalarFlag<FloatArgument, Float>
