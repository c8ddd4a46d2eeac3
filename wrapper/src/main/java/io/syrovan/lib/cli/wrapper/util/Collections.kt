/*
 * Returns the first element that is an R, or null when none matches.
 */
package io.syrovan.lib.cli.wrapper.util

internal inline fun <T, reified R> Iterable<T>.findInstance(): R? {
  for (item in this) {
    if (item is R) {
      return item
    }
  }

  return null
}
