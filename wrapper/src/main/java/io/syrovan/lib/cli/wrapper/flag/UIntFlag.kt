/*
 * Scalar flag type carrying a UIntArgument and UInt values.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.UIntArgument

public interface UIntFlag : ScalarFlag<UIntArgument, UInt>
