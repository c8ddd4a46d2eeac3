/*
 * Builds command-line flags that carry BigInteger values from a caller-supplied configuration
 * block. Each builder creates an options object for BigInteger, applies the caller's action to it,
 * and only then builds the flag and its argument. Every setting is passed on as a property
 * reference bound to that options object, not as a copied value.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions
import io.syrovan.lib.cli.wrapper.arg.BigIntegerArgumentImpl
import io.syrovan.lib.cli.wrapper.arg.GeneralArgumentImpl
import io.syrovan.lib.cli.wrapper.util.property

import java.math.BigInteger

// The flag and its argument share the delegated properties of the configured options.
fun bigIntegerFlag(
  action: FlagOptions<BigInteger>.() -> Unit
): BigIntegerFlag =
  FlagOptions(BigInteger::class)
    .also  (action)
    .let   { options ->
      BigIntegerFlagImpl(
        FlagOptions<BigInteger>::longForm.property(options),
        FlagOptions<BigInteger>::shortForm.property(options),
        FlagOptions<BigInteger>::requireFlag.property(options),
        BigIntegerArgumentImpl(
          FlagOptions<BigInteger>::default.property(options),
          FlagOptions<BigInteger>::shouldQuote.property(options),
          FlagOptions<BigInteger>::formatter.property(options),
        )
      )
    }


/**
 * Nullable counterpart built from NullableFlagOptions on the general implementations: the value
 * class and a literal true are passed explicitly, requireArg is forwarded, and the caller gets the
 * general Flag type instead of BigIntegerFlag.
 */
fun nullableBigIntegerFlag(
  action: NullableFlagOptions<BigInteger>.() -> Unit
): Flag<Argument<BigInteger>, BigInteger> =
  NullableFlagOptions(BigInteger::class)
    .also  (action)
    .let   { options ->
      GeneralFlagImpl(
        NullableFlagOptions<BigInteger>::longForm.property(options),
        NullableFlagOptions<BigInteger>::shortForm.property(options),
        NullableFlagOptions<BigInteger>::requireFlag.property(options),
        GeneralArgumentImpl(
          BigInteger::class,
          true,
          NullableFlagOptions<BigInteger>::default.property(options),
          NullableFlagOptions<BigInteger>::shouldQuote.property(options),
          NullableFlagOptions<BigInteger>::requireArg.property(options),
          NullableFlagOptions<BigInteger>::formatter.property(options),
        )
      )
    }
