package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.flag.GeneralFlagImpl
import kotlin.reflect.KClass

/**
 * Creates a new delegated CLI [Flag] with the given setup information.
 *
 * _Example:_
 *
 * ```
 * // FETCH LONG FORM FLAG
 * flag<String> {
 *   longForm = "source"
 * }
 *
 * // FETCH SHORT FORM FLAG
 * flag<Path> {
 *   shortForm = 'f'
 * }
 *
 * // FETCH LONG AND SHORT FORM WITH DEFAULT VALUE
 * flag<Boolean> {
 *   longForm = "from-file"
 *   shortForm = 'f'
 *
 *   default = false
 * }
 * ```
 *
 * @param T Flag value type.
 *
 * @param action Configuring lambda used to set up the details of the generated
 * [Flag] instance.
 *
 * @return A new delegated CLI flag based on the given settings.
 *
 * @see FlagOptions
 */
public inline fun <reified T: Any> flag(noinline action: FlagOptions<T>.() -> Unit): Flag<Argument<T>, T> =
  flag(T::class, action)

/**
 * Creates a new delegated CLI [Flag] with the given setup information, using
 * [NullableFlagOptions] for configuration.
 *
 * @param T Flag value type.
 *
 * @param action Configuring lambda used to set up the details of the generated
 * [Flag] instance.
 *
 * @return A new delegated CLI flag based on the given settings.
 *
 * @see NullableFlagOptions
 */
public inline fun <reified T: Any> nullableFlag(noinline action: NullableFlagOptions<T>.() -> Unit): Flag<Argument<T>, T> =
  nullableFlag(T::class, action)

/**
 * Creates a new delegated CLI [Flag] with the given setup information.
 *
 * _Example:_
 *
 * ```
 * // FETCH LONG FORM FLAG
 * flag<String> {
 *   longForm = "source"
 * }
 *
 * // FETCH SHORT FORM FLAG
 * flag<Path> {
 *   shortForm = 'f'
 * }
 *
 * // FETCH LONG AND SHORT FORM WITH DEFAULT VALUE
 * flag<Boolean> {
 *   longForm = "from-file"
 *   shortForm = 'f'
 *
 *   default = false
 * }
 * ```
 *
 * @param T Flag value type.
 *
 * @param type Flag value type class.
 *
 * @param action Configuring lambda used to set up the details of the generated
 * [Flag] instance.
 *
 * @return A new delegated CLI flag based on the given settings.
 *
 * @see FlagOptions
 */
public fun <T: Any> flag(type: KClass<out T>, action: FlagOptions<T>.() -> Unit): Flag<Argument<T>, T> =
  GeneralFlagImpl.of(FlagOptions(type).apply(action))

/**
 * Creates a new delegated CLI [Flag] with the given setup information, using
 * [NullableFlagOptions] for configuration.
 *
 * @param T Flag value type.
 *
 * @param type Flag value type class.
 *
 * @param action Configuring lambda used to set up the details of the generated
 * [Flag] instance.
 *
 * @return A new delegated CLI flag based on the given settings.
 *
 * @see NullableFlagOptions
 */
public fun <T: Any> nullableFlag(type: KClass<out T>, action: NullableFlagOptions<T>.() -> Unit): Flag<Argument<T>, T> =
  GeneralFlagImpl.of(NullableFlagOptions(type).apply(action))
