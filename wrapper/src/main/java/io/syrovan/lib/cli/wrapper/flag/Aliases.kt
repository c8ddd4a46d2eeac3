/*
 * Names receiver lambdas that configure flag options; the first two aliases denote the same
 * function type.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

typealias FlagActionBlock<T> = FlagOptions<T>.() -> Unit

typealias FlagOptionsAction<T> = FlagOptions<T>.() -> Unit

typealias NullableFlagOptionsAction<T> = NullableFlagOptions<T>.() -> Unit
