package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions
import java.math.BigDecimal

/**
 * Builds a new [BigDecimalFlag].
 *
 * @param longForm The value to use for the [FlagOptions.longForm] option.
 * @param action A block for continuing to configure the flag.
 *
 * @return A new [BigDecimalFlag].
 */
fun bigDecimalFlag(longForm: String, action: FlagActionBlock<BigDecimal> = {}) =
  bigDecimalFlag {
    // Set before the caller's block runs, so the block can still read or replace this long form.
    this.longForm = longForm
    this.action()
  }

/**
 * Builds a new [BigDecimalFlag].
 *
 * @param shortForm The value to use for the [FlagOptions.shortForm] option.
 * @param action A block for continuing to configure the flag.
 *
 * @return A new [BigDecimalFlag].
 */
fun bigDecimalFlag(shortForm: Char, action: FlagActionBlock<BigDecimal> = {}) =
  bigDecimalFlag {
    // Same order as the long form overload: the block runs afterwards and may overwrite this short
    // form.
    this.shortForm = shortForm
    this.action()
  }

/**
 * Builds a new [BigDecimalFlag].
 *
 * @param action A block in which the [FlagOptions] object is configured.
 *
 * @return A new [BigDecimalFlag].
 */
fun bigDecimalFlag(action: FlagActionBlock<BigDecimal> = {}) : BigDecimalFlag {
  val options = FlagOptions(BigDecimal::class)
  // All configuration happens on this one options object before the flag is built from it.
  action(options)
  return BigDecimalFlagImpl(options)
}

/**
 * Builds a new [Flag] that may not have an associated value and a primitive
 * value type of [BigDecimal].
 *
 * @param action Flag build action block.
 *
 * @return A new nullable, [BigDecimal] [Flag] instance.
 */
fun nullableBigDecimalFlag(
  action: NullableFlagOptions<BigDecimal>.() -> Unit = {}
): Flag<Argument<BigDecimal>, BigDecimal> =
  GeneralFlagImpl.of(NullableFlagOptions(BigDecimal::class).also(action))
