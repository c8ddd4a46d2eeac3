/*
 * Mirrors Env's lookups but first maps blank values (empty or whitespace-only) to null, so
 * defaults and require errors apply to them too, and fn never sees a blank string.
 */
package io.syrovan.lib.env

/**
 * Environment lookups that treat blank values the same as unset variables.
 */
object NBEnv {
  inline operator fun get(name: String): String? = System.getenv(name).let { if (it.isNullOrBlank()) null else it }

  inline operator fun get(name: String, default: String) = System.getenv(name).let { if (it.isNullOrBlank()) null else it } ?: default

  inline operator fun get(name: String, default: () -> String) = System.getenv(name).let { if (it.isNullOrBlank()) null else it } ?: default()

  inline operator fun <T> get(name: String, fn: (String) -> T) = System.getenv(name).let { if (it.isNullOrBlank()) null else it }?.run(fn)

  /**
   * As in Env, a null from fn also falls back to default: with FOO set to two spaces, or fn
   * returning null, default is returned.
   */
  inline operator fun <T> get(name: String, default: T, fn: (String) -> T)
      = System.getenv(name)?.let { if (it.isNullOrBlank()) null else it }?.run(fn) ?: default

  inline operator fun <T> get(name: String, default: () -> T, fn: (String) -> T)
      = System.getenv(name)?.let { if (it.isBlank()) null else it }?.run(fn) ?: default()

  /**
   * A value of " " throws just like an unset variable, and non-blank values are returned
   * untrimmed.
   */
  inline fun require(name: String) = System.getenv(name)?.let { if (it.isBlank()) null else it }
    ?: throw IllegalStateException("Missing required environment variable $$name")

  inline fun <T> require(name: String, fn: (String) -> T)
    = fn(System.getenv(name)?.let { if (it.isBlank()) null else it }
    ?: throw IllegalStateException("Missing required environment variable $$name"))
}
