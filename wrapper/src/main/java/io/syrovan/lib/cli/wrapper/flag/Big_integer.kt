package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions
import java.math.BigInteger

/**
 * Builds a new [BigIntegerFlag].
 *
 * @param longForm The value to use for the [FlagOptions.longForm] option.
 * @param action A block for continuing to configure the flag.
 *
 * @return A new [BigIntegerFlag].
 */
fun bigIntegerFlag(longForm: String, action: FlagActionBlock<BigInteger> = {}) =
  bigIntegerFlag {
    // Assigned first so the caller's block sees it and can still override it.
    this.longForm = longForm
    this.action()
  }

/**
 * Builds a new [BigIntegerFlag].
 *
 * @param shortForm The value to use for the [FlagOptions.shortForm] option.
 * @param action A block for continuing to configure the flag.
 *
 * @return A new [BigIntegerFlag].
 */
fun bigIntegerFlag(shortForm: Char, action: FlagActionBlock<BigInteger> = {}) =
  bigIntegerFlag {
    // The short form is assigned before the block runs, so a short form set inside the block wins.
    this.shortForm = shortForm
    this.action()
  }

/**
 * Builds a new [BigIntegerFlag].
 *
 * @param action A block in which the [FlagOptions] object is configured.
 *
 * @return A new [BigIntegerFlag].
 */
fun bigIntegerFlag(action: FlagActionBlock<BigInteger> = {}) : BigIntegerFlag {
  val options = FlagOptions(BigInteger::class)
  // The block changes these options in place before they are passed to the flag implementation.
  action(options)
  return BigIntegerFlagImpl(options)
}

/**
 * Builds a new [Flag] that may not have an associated value and a primitive
 * value type of [BigInteger].
 *
 * @param action Flag build action block.
 *
 * @return A new nullable, [BigInteger] [Flag] instance.
 */
fun nullableBigIntegerFlag(
  action: NullableFlagOptions<BigInteger>.() -> Unit = {}
): Flag<Argument<BigInteger>, BigInteger> =
  GeneralFlagImpl.of(NullableFlagOptions(BigInteger::class).also(action))
