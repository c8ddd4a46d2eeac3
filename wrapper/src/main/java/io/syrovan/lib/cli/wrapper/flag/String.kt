/*
 * Builder functions turn a configuration block into a string flag. The name overloads set one
 * name, run the caller's block, then delegate to the block-only overload. The nullable variant
 * builds NullableFlagOptions and hands them to GeneralFlagImpl.of.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

fun stringFlag(longForm: String, action: FlagOptions<String>.() -> Unit = {}) =
  stringFlag {
    // Assigned before action() runs, so a longForm set inside the block overrides it.
    this.longForm = longForm
    action()
  }

fun stringFlag(shortForm: Char, action: FlagOptions<String>.() -> Unit = {}) =
  stringFlag {
    this.shortForm = shortForm
    action()
  }

fun stringFlag(action: FlagOptions<String>.() -> Unit = {}): StringFlag =
  FlagOptions(String::class)
    .apply(action)
    .let(::StringFlagImpl)

fun nullableStringFlag(action: NullableFlagOptions<String>.() -> Unit = {}): Flag<Argument<String>, String> = 
  NullableFlagOptions(String::class)
    .also(action)
    .let(GeneralFlagImpl.Companion::of)
