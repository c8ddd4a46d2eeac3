package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions
import io.syrovan.lib.cli.wrapper.arg.BigDecimalArgumentImpl
import io.syrovan.lib.cli.wrapper.arg.GeneralArgumentImpl
import io.syrovan.lib.cli.wrapper.util.property

import java.math.BigDecimal

/**
 * Creates a new [BigDecimalFlag] and invokes the given [action] to allow the
 * action closure to configure the flag.
 *
 * Example, create a flag which represents `--takes-numeric=100`:
 * ```kotlin
 *
 * val myFlag = bigDecimalFlag {
 *   longForm = "takes-numeric"
 *   default  = BigDecimal(100)
 * }
 * ```
 *
 * @param action Closure that applies configuration to the flag prior to
 * initialization.
 *
 * @return a new [BigDecimalFlag].
 */
fun bigDecimalFlag(action: FlagOptions<BigDecimal>.() -> Unit): BigDecimalFlag =
  FlagOptions(BigDecimal::class)
    .also(action)
    .run {
      // The action runs on the options object before this constructor reads from it, so every
      // value passed here reflects what the action set.
      BigDecimalFlagImpl(
        property(FlagOptions<BigDecimal>::longForm),
        property(FlagOptions<BigDecimal>::shortForm),
        property(FlagOptions<BigDecimal>::requireFlag),
        BigDecimalArgumentImpl(
          property(FlagOptions<BigDecimal>::default),
          property(FlagOptions<BigDecimal>::shouldQuote),
          property(FlagOptions<BigDecimal>::formatter),
        ),
      )
    }

/**
 * Creates a new flag that accepts the null value as an argument in addition to
 * decimal values.
 *
 * @param action an action block that operates on the newly created flag to
 * configure said flag prior to the completion of its creation.
 *
 * @return a new [Flag] wrapping a [BigDecimal] argument.
 */
fun nullableBigDecimalFlag(action: NullableFlagOptions<BigDecimal>.() -> Unit): Flag<Argument<BigDecimal>, BigDecimal> =
  NullableFlagOptions(BigDecimal::class)
    .also(action)
    .run {
      // Unlike the non-null builder, this one uses the general implementations, passes the element
      // class explicitly and also forwards requireArg, which BigDecimalArgumentImpl is never
      // given. The options are read only after action has run, so its settings are what the flag
      // gets.
      GeneralFlagImpl(
        property(NullableFlagOptions<BigDecimal>::longForm),
        property(NullableFlagOptions<BigDecimal>::shortForm),
        property(NullableFlagOptions<BigDecimal>::requireFlag),
        GeneralArgumentImpl(
          BigDecimal::class,
          true,
          property(NullableFlagOptions<BigDecimal>::default),
          property(NullableFlagOptions<BigDecimal>::shouldQuote),
          property(NullableFlagOptions<BigDecimal>::requireArg),
          property(NullableFlagOptions<BigDecimal>::formatter),
        )
      )
    }
