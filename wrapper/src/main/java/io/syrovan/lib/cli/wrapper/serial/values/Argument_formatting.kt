/*
 * Unchecked-cast helpers: one widens a formatter to accept Any, the other wraps a String-returning
 * function reference through ArgumentFormatter.simple.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline fun ArgumentFormatter<*>.forceAny(): ArgumentFormatter<Any> = this as ArgumentFormatter<Any>

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline fun <T> ArgumentFormatter(fn: KFunction<String>): ArgumentFormatter<T> =
  ArgumentFormatter.simple(fn as (T) -> String)
