/*
 * Runs a configuration block on fresh UByte options and builds an argument from them.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions

fun ubyteArg(action: ArgOptions<UByte>.() -> Unit): UByteArgument
  = UByteArgumentImpl(ArgOptions(UByte::class).apply(action))

/**
 * Nullable options yield a general Argument rather than a UByteArgument.
 */
fun nullableUByteArg(action: NullableArgOptions<UByte>.() -> Unit): Argument<UByte>
  = GeneralArgumentImpl.of(NullableArgOptions(UByte::class).apply(action))
