/*
 * Reads a Property only when isSet, and otherwise yields null, a fallback, a computed value or an
 * exception.
 */
package io.syrovan.lib.cli.wrapper.util

inline fun <T> Property<T>.getOrNull() =
  if (isSet)
    get()
  else
    null

/**
 * A property that is set but holds null also falls through to the fallback.
 */
inline fun <T> Property<T>.getOr(fallback: T) =
  (if (isSet) get() else null) ?: fallback

inline fun <T> Property<T>.getOrCompute(fn: () -> T) =
  (if (isSet) get() else null) ?: fn()

inline fun <T> Property<T>.getOrThrow(ex: Throwable) =
  (if (isSet) get() else null) ?: throw ex

inline fun <T> Property<T>.getOrThrow(fn: () -> Throwable) =
  (if (isSet) get() else null) ?: throw fn()

inline fun <T> MutableProperty<T>.setIfAbsent(value: T) = apply {
  if (!isSet)
    set(value)
}
