package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions

import java.io.File

/**
 * Constructs a new [FileFlag] instance.
 *
 * @param longForm Long form name for this flag.
 *
 * @return A new [FileFlag] instance.
 */
public inline fun fileFlag(longForm: String, crossinline action: FlagOptions<File>.() -> Unit = {}): FileFlag
  = fileFlag { this@fileFlag.longForm = longForm; action(this) }

/**
 * Constructs a new [FileFlag] instance.
 *
 * @param shortForm Short form name for this flag.
 *
 * @return A new [FileFlag] instance.
 */
public inline fun fileFlag(shortForm: Char, crossinline action: FlagOptions<File>.() -> Unit = {}): FileFlag
  = fileFlag { this@fileFlag.shortForm = shortForm; action(this) }

/**
 * Constructs a new [FileFlag] instance.
 *
 * @return A new [FileFlag] instance.
 */
public fun fileFlag(action: FlagOptions<File>.() -> Unit = {}): FileFlag
  = FileFlagImpl(FlagOptions(File::class).let { action(it); it })

/**
 * Constructs a nullable file flag via [NullableFlagOptions].
 *
 * @return A nullable file flag.
 */
public fun nullableFileFlag(action: NullableFlagOptions<File>.() -> Unit = {}): Flag<Argument<File>, File>
 = NullableFlagOptions(File::class).let { action(it); it }.let { GeneralFlagImpl.of(it)}
