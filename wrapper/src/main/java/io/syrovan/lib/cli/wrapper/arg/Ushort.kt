/*
 * Builds UShort arguments: the caller's lambda configures fresh options, which are then wrapped as
 * required or nullable.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions

import kotlin.UShort

/**
 * Each call constructs a new options instance before the lambda runs on it.
 */
fun ushortArg(action: (ArgOptions<UShort>.() -> Unit)): UShortArgument =
  ArgOptions(UShort::class)
    .also(action)
    .let(::UShortArgumentImpl)

fun nullableUShortArg(action: (NullableArgOptions<UShort>.() -> Unit)): Argument<UShort?> =
  GeneralArgumentImpl.of(
    NullableArgOptions(UShort::class)
      .also(action)
  )
