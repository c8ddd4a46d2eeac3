/*
 * Builds UInt arguments by letting the caller's lambda configure fresh options, then wrapping
 * those options.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions

import kotlin.UInt

/**
 * Because also returns the same configured options, the wrapper receives every setting the lambda
 * made.
 */
fun uintArg(action: (ArgOptions<UInt>.() -> Unit)): UIntArgument =
  ArgOptions(UInt::class)
    .also(action)
    .let(::UIntArgumentImpl)

fun nullableUIntArg(action: (NullableArgOptions<UInt>.() -> Unit)): Argument<UInt?> =
  GeneralArgumentImpl.of(
    NullableArgOptions(UInt::class)
      .also(action)
  )
