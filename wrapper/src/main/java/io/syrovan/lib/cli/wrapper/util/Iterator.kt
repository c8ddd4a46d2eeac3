/*
 * Adds lazy filter, onEach, map and mapNonNull to plain Iterators. Each wraps the receiver in an
 * iterator builder that pulls source elements only on demand, so it advances the receiver itself.
 */
package io.syrovan.lib.cli.wrapper.util

inline fun <T> Iterator<T>.filter(crossinline fn: (T) -> Boolean) =
  iterator {
    while (hasNext())
      next().let {
        if (fn(it))
          yield(it)
      }
  }

inline fun <T> Iterator<T>.onEach(crossinline fn: (T) -> Unit) =
  iterator {
    while (hasNext())
      next().let {
        fn(it)
        yield(it)
      }
  }

inline fun <T, reified R> Iterator<T>.map(crossinline fn: (T) -> R) =
  iterator {
    while (hasNext())
      yield(fn(next()))
  }

inline fun <T, reified R : Any> Iterator<T>.mapNonNull(crossinline fn: (T) -> R?) =
  iterator {
    while (hasNext())
      // A null result from fn is dropped, and only non-null values are yielded.
      fn(next())
        ?.then { yield(it) }
  }
