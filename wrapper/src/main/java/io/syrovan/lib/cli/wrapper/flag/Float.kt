/*
 * Builds Float flags from configuration blocks: each form overload sets one form and passes on to
 * the block builder, which fills FlagOptions and wraps them in a FloatFlagImpl, while the nullable
 * builder returns a general flag.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

inline fun floatFlag(longForm: String, crossinline action: FlagOptions<Float>.() -> Unit = {}) =
  floatFlag {
    this.longForm = longForm
    // Runs after the preset form, so the caller's block can still overwrite it.
    action()
  }

inline fun floatFlag(shortForm: Char, crossinline action: FlagOptions<Float>.() -> Unit = {}) =
  floatFlag {
    this.shortForm = shortForm
    action()
  }

fun floatFlag(action: FlagOptions<Float>.() -> Unit = {}): FloatFlag {
  val opts = FlagOptions(Float::class)
  opts.action()
  return FloatFlagImpl(opts)
}

fun nullableFloatFlag(action: NullableFlagOptions<Float>.() -> Unit = {}): Flag<Argument<Float>, Float> {
  val opts = NullableFlagOptions(Float::class)
  opts.action()
  return GeneralFlagImpl.of(opts)
}
