/*
 * Builds Short-valued flags. The long-form and short-form overloads preset that form and then run
 * the caller's block through the plain overload, which wraps the configured FlagOptions in
 * ShortFlagImpl. The nullable variant goes through GeneralFlagImpl instead.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

/**
 * The form is assigned before action runs, so an action that sets longForm again overrides it.
 */
fun shortFlag(
  longForm: String,
  action: FlagOptions<Short>.() -> Unit = {},
): ShortFlag =
  longForm.let { shortFlag { this.longForm = it; action() } }

fun shortFlag(
  shortForm: Char,
  action: FlagOptions<Short>.() -> Unit = {},
): ShortFlag =
  shortForm.let { shortFlag { this.shortForm = it; action() } }

fun shortFlag(
  action: FlagOptions<Short>.() -> Unit = {},
): ShortFlag =
  FlagOptions<Short>(Short::class)
    .apply(action)
    .let(::ShortFlagImpl)

fun nullableShortFlag(
  action: NullableFlagOptions<Short>.() -> Unit = {},
): Flag<Argument<Short>, Short> =
  NullableFlagOptions<Short>(Short::class)
    .apply(action)
    .let(GeneralFlagImpl.Companion::of)
