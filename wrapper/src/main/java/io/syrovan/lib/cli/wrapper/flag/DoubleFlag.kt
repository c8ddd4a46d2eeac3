/*
 * Declares the sealed scalar flag type whose argument yields Double values.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.DoubleArgument

sealed interface DoubleFlag : ScalarFlag<DoubleArgument, Double>
