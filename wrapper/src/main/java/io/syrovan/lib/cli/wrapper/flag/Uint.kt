/*
 * Builds UInt flags: name overloads set longForm or shortForm, then run the caller's block inside
 * uintFlag, which applies it to FlagOptions for UInt and returns UIntFlagImpl; nullableUIntFlag
 * returns a general flag instead.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

inline fun uintFlag(longForm: String, crossinline action: FlagOptions<UInt>.() -> Unit = {}): UIntFlag =
  uintFlag {
    this.longForm = longForm
    action()
  }

inline fun uintFlag(shortForm: Char, crossinline action: FlagOptions<UInt>.() -> Unit = {}): UIntFlag =
  uintFlag {
    // Assigned first, so the caller's block can still read or override this shortForm.
    this.shortForm = shortForm
    action()
  }

fun uintFlag(action: FlagOptions<UInt>.() -> Unit = {}): UIntFlag =
  UIntFlagImpl(
    FlagOptions<UInt>(UInt::class)
      .apply(action)
  )

fun nullableUIntFlag(action: NullableFlagOptions<UInt>.() -> Unit = {})
  : Flag<Argument<UInt>, UInt> =
  GeneralFlagImpl.of(
    NullableFlagOptions<UInt>(UInt::class)
      .apply(action)
  )
