package io.syrovan.lib.cli.wrapper.util

/**
 * Returns null instead of throwing when this is not an R.
 */
inline fun <T, reified R> T.takeAs(): R? = this as? R

inline fun <T> T.then(fn: (T) -> Unit) {
  fn(this)
}

/**
 * Returns the current contents of this builder and clears it.
 */
inline fun StringBuilder.dump(): String =
  toString().also { clear() }
