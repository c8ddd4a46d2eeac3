package io.syrovan.lib.cli.wrapper

import kotlin.reflect.KClass

/**
 * A factory for CLI flag components which represents a nullable option.
 *
 * Combing a factory for this type with a [Flag][FlagOptions] instance will
 * result in a non-positional, optional named CLI component with a nullable
 * argument value.
 *
 * Additionally, a non-positional, optional, nullable named CLI component can
 * be represented with an instance of this class directly.
 */
open class NullableArgOptions<T : Any>(type: KClass<out T>) : BaseArgOptions<T, T>(type)
