/*
 * Factories for Int flags. The long-form and short-form overloads set that form and then run
 * action, so action can still replace it, and both delegate to the block overload; nullableIntFlag
 * builds a general flag instead.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

fun intFlag(longForm: String, action: FlagOptions<Int>.() -> Unit = {}) =
  intFlag {
    this.longForm = longForm
    action(this)
  }

fun intFlag(shortForm: Char, action: FlagOptions<Int>.() -> Unit = {}) =
  intFlag {
    this.shortForm = shortForm
    action(this)
  }

fun intFlag(action: FlagOptions<Int>.() -> Unit = {}): IntFlag {
  val f = FlagOptions(Int::class)
  action(f)
  return IntFlagImpl(f)
}

fun nullableIntFlag(action: NullableFlagOptions<Int>.() -> Unit = {}): Flag<Argument<Int>, Int> =
  GeneralFlagImpl.of(NullableFlagOptions(Int::class).also(action))
