/*
 * Unchecked cast that re-types any FlagPredicate to the caller's flag, argument and value types.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline fun <F : Flag<out A, V>, A : Argument<V>, V>
  FlagPredicate<*, *, *>.unsafeCast(): FlagPredicate<F, A, V> =
  this as FlagPredicate<F, A, V>
