/*
 * Both factories run the caller's action on fresh options before building. The non-null factory
 * yields a DoubleArgumentImpl, and the nullable one goes through GeneralArgumentImpl.of.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions

fun doubleArg(action: ArgOptions<Double>.() -> Unit): DoubleArgument =
  ArgOptions(Double::class)
    .also(action)
    .let(::DoubleArgumentImpl)

/**
 * Yields a general Argument<Double>, not a DoubleArgument, built from NullableArgOptions.
 */
fun nullableDoubleArg(action: NullableArgOptions<Double>.() -> Unit): Argument<Double> =
  GeneralArgumentImpl.of(
    NullableArgOptions(Double::class)
      .also(action)
  )
