/*
 * Declares the sealed flag type for flags carrying a complex argument.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.arg.ComplexArgument

sealed interface ComplexFlag<A : ComplexArgument<V>, V> : Flag<A, V>
