/*
 * Builds Long-valued command-line flags: the name-taking overloads delegate to the block-based
 * builder, which configures FlagOptions for Long and wraps them in LongFlagImpl, while the
 * nullable variant uses GeneralFlagImpl instead.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

fun longFlag(
  longForm: String,
  action: FlagOptions<Long>.() -> Unit = {}
) =
  longFlag {
    this.longForm = longForm
    // Runs after the name is set, so the block can still replace it.
    action(this)
  }

fun longFlag(
  shortForm: Char,
  action: FlagOptions<Long>.() -> Unit = {}
) =
  longFlag {
    this.shortForm = shortForm
    action(this)
  }

fun longFlag(action: FlagOptions<Long>.() -> Unit = {}): LongFlag {
  val f = FlagOptions(Long::class)
  action(f)
  return LongFlagImpl(f)
}

fun nullableLongFlag(
  action: NullableFlagOptions<Long>.() -> Unit = {}
): Flag<Argument<Long>, Long> =
  GeneralFlagImpl
    .of<Long>(NullableFlagOptions(Long::class)
      .also(action)
    )
