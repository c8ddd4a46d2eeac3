package io.syrovan.lib.cli.wrapper

import kotlin.reflect.KClass

/**
 * A factory for nullable CLI flags.
 *
 * Calling the [Flag] function of this instance will result in a CLI component
 * that is non-positional, optional, and nullable.
 *
 * For non-nullable variants, see [FlagOptions].
 */
open class NullableFlagOptions<T : Any>(type: KClass<out T>) : BaseFlagOptions<T, T, NullableArgOptions<T>>(type, NullableArgOptions(type), null)
