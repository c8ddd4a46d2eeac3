/*
 * Reads process environment variables by index, e.g. Env["PORT", 8080, String::toInt], returning
 * null, a plain or lazily computed default, or the value converted by fn. The require overloads
 * throw IllegalStateException when the variable is unset. Empty values count as set.
 */
package io.syrovan.lib.env

object Env {
  inline operator fun get(name: String): String? = System.getenv(name)

  inline operator fun get(name: String, default: String) = System.getenv(name) ?: default

  inline operator fun get(name: String, default: () -> String) = System.getenv(name) ?: default()

  inline operator fun <T> get(name: String, fn: (String) -> T) = System.getenv(name)?.run(fn)

  /**
   * fn runs only when the variable is set, and a null returned by fn also yields default.
   */
  inline operator fun <T> get(name: String, default: T, fn: (String) -> T): T = System.getenv(name)?.run(fn) ?: default

  inline operator fun <T> get(name: String, default: () -> T, fn: (String) -> T): T = System.getenv(name)?.run(fn) ?: default()

  inline fun require(name: String) = System.getenv(name)
    ?: throw IllegalStateException("Missing required environment variable $$name")

  inline fun <T> require(name: String, fn: (String) -> T): T = fn(System.getenv(name)
    ?: throw IllegalStateException("Missing required environment variable $$name"))
}
