/*
 * Builds File arguments: each factory applies the caller's block to fresh File options, then wraps
 * them in an argument implementation.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions
import io.syrovan.lib.cli.wrapper.util.property
import java.io.File

public fun fileArg(action: Action<ArgOptions<File>>): FileArgument =
  FileArgumentImpl(ArgOptions(File::class).apply(action))

/**
 * Nullable file arguments are quoted unless the caller says otherwise.
 */
public fun nullableFileArg(action: NullableAction<File>): Argument<File> =
  NullableArgOptions(File::class)
    .apply(action)
    .apply {
      NullableArgOptions<File>::shouldQuote.property<Boolean>(this).also {
        // Runs after the caller's block, so an explicit false stays and only an unset flag becomes
        // true.
        if (!it.isSet)
          it.set(true)
      }
    }
    .let { opts -> GeneralArgumentImpl.of(opts) }
