package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import java.nio.file.Path
import kotlin.reflect.jvm.isAccessible

/**
 * Creates a new [PathArgument] instance (non-nullable).
 *
 * @param action A lambda in which the new [ArgOptions] instance for the
 * [Argument] will be supplied for configuration.
 */
public inline fun pathArg(action: ArgOptions<Path>.() -> Unit): PathArgument =
  ArgOptions(Path::class).also(action).let(::PathArgumentImpl)

/**
 * Creates a new [Path] [Argument] (nullable)
 *
 * @param action A lambda in which the new [NullableArgOptions] instance for the
 * [Argument] will be supplied for configuration.
 */
@Suppress("UNCHECKED_CAST")
public inline fun nullablePathArg(action: NullableArgOptions<Path>.() -> Unit): Argument<Path> =
  GeneralArgumentImpl.of(NullableArgOptions(Path::class).also {
    // The configuration runs first, so the quoting default below applies only when it left
    // shouldQuote unset. Moving this step before the action would overwrite an explicit choice, or
    // mark the property as set so the default never applied.
    it.action()
    // Paths are quoted unless the configuration said otherwise.
    (NullableArgOptions<Path>::shouldQuote.also { p -> p.isAccessible = true }.getDelegate(it) as MutableProperty<Boolean>)
      .also { p -> if (!p.isSet) p.set(true) }
  })
