/*
 * Throws IllegalStateException every time; returning Nothing lets it stand in any expression.
 */
package io.syrovan.lib.cli.wrapper.util

inline fun BUG(): Nothing = throw IllegalStateException("this is a bug")
