/*
 * Builds char flags from option blocks: each name overload sets one form first and then runs the
 * caller's action, which can still override it.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

inline fun charFlag(longForm: String, crossinline action: FlagOptionsAction<Char> = {}): CharFlag = charFlag {
  this.longForm = longForm
  action()
}

inline fun charFlag(shortForm: Char, crossinline action: FlagOptionsAction<Char> = {}): CharFlag = charFlag {
  this.shortForm = shortForm
  action()
}

fun charFlag(action: FlagOptionsAction<Char> = {}): CharFlag = CharFlagImpl(FlagOptions(Char::class).apply(action))

/**
 * Nullable variant goes through GeneralFlagImpl.of instead of CharFlagImpl.
 */
fun nullableCharFlag(action: NullableFlagOptionsAction<Char> = {}) = GeneralFlagImpl.of(NullableFlagOptions(Char::class).apply(action))
