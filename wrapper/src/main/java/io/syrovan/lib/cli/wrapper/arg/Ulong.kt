/*
 * Builds ULong arguments, required or nullable, from options that the caller's lambda configures
 * before they are wrapped.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions

import kotlin.ULong

fun ulongArg(action: (ArgOptions<ULong>.() -> Unit)): ULongArgument =
  ArgOptions(ULong::class)
    .also(action)
    .let(::ULongArgumentImpl)

/**
 * Nullable options go through the general factory rather than the dedicated ULong implementation,
 * giving an Argument<ULong?>.
 */
fun nullableULongArg(action: (NullableArgOptions<ULong>.() -> Unit)): Argument<ULong?> =
  GeneralArgumentImpl.of(
    NullableArgOptions(ULong::class)
      .also(action)
  )
