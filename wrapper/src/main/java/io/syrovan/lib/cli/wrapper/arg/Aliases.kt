package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.NullableArgOptions

typealias Action<T> = T.() -> Unit

typealias NullableAction<T> = NullableArgOptions<T>.() -> Unit

/**
 * Marks code that coverage reports may leave out, and why.
 */
annotation class ExcludeCoverage(val reason: String)
