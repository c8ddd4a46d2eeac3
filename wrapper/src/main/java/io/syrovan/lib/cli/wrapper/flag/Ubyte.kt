/*
 * Builds unsigned-byte command-line flags: the name overloads feed the block-only builder, which
 * applies the block to a fresh FlagOptions and wraps it in UByteFlagImpl; the nullable variant
 * uses NullableFlagOptions and GeneralFlagImpl.of.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

inline fun ubyteFlag(longForm: String, crossinline action: FlagOptions<UByte>.() -> Unit = {})
  : UByteFlag =
  ubyteFlag {
    // Assigned before action() runs, so a longForm set inside action replaces this one.
    this.longForm = longForm
    action()
  }

inline fun ubyteFlag(shortForm: Char, crossinline action: FlagOptions<UByte>.() -> Unit = {})
  : UByteFlag =
  ubyteFlag {
    this.shortForm = shortForm
    action()
  }

fun ubyteFlag(action: FlagOptions<UByte>.() -> Unit = {})
  : UByteFlag =
  UByteFlagImpl(
    FlagOptions<UByte>(UByte::class)
      .apply(action)
  )

fun nullableUByteFlag(action: NullableFlagOptions<UByte>.() -> Unit = {})
  : Flag<Argument<UByte>, UByte> =
  GeneralFlagImpl.of(
    NullableFlagOptions<UByte>(UByte::class)
      .apply(action)
  )
