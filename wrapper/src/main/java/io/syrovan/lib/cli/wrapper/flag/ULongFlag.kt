/*
 * Scalar flag type carrying a ULongArgument and ULong values.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.ULongArgument

public interface ULongFlag : ScalarFlag<ULongArgument, ULong>
