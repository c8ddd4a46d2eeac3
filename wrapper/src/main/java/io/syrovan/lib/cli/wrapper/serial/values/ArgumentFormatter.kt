package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.serial.CliArgumentAppender

/**
 * Interface for Components that handle formatting an [Argument] value as a
 * string value to be passed to the generated CLI.
 *
 * @param V The value type of the [Argument] type this serializer is meant to
 * handle.
 */
fun interface ArgumentFormatter<V> {
  /**
   * Given some [value] of the [Argument] object associated with this
   * serializer, convert the given value to a string value and append that
   * value to the given [builder].
   *
   * @param value Value of the [Argument] associated with this serializer.
   *
   * @param builder The [CliArgumentAppender] to which any serialized values
   * should be written.
   */
  fun formatValue(value: V, builder: CliArgumentAppender)

  companion object {
    /**
     * Create an [ArgumentFormatter] that will append the
     * [String]-representation of the given value to the builder.
     *
     * This method of formatting values is not recommended as most values will
     * probably need to be formatted in specific ways, making the [toString]
     * serialization method error-prone.
     *
     * @return a new [ArgumentFormatter] instance.
     */
    @JvmStatic
    fun <T : Any> ofToString(): ArgumentFormatter<T> =
      object : ArgumentFormatter<T> {
        // Non-null bound on T means toString never runs on a null here.
        override fun formatValue(value: T, builder: CliArgumentAppender) {
          builder.appendString(value.toString())
        }
      }

    /**
     * Create a new [ArgumentFormatter] that will convert the value to a string,
     * and append it to the builder as it was provided by the string converter.
     *
     * When this approach is used, it is recommended that converters do not
     * prepend or append any quoting characters to the string.
     *
     * Good Example:
     *
     * ```java
     * ArgumentFormatter.simple(upload -> upload.getFile().getPath())
     * ```
     *
     * Bad Example:
     *
     * ```java
     * ArgumentFormatter.simple(upload -> "'" + upload.getFile().getPath() + "'")
     * ```
     *
     * @param fn The function that will convert a value to a string
     * representation of that value.
     *
     * @return A new [ArgumentFormatter] that will use the given [fn] to
     * serialize the value of a [Argument].
     */
    @JvmStatic
    fun <T> simple(fn: (T) -> String): ArgumentFormatter<T> =
      object : ArgumentFormatter<T> {
        // The converter's result is appended as is; any quoting is left to the appender.
        override fun formatValue(value: T, builder: CliArgumentAppender) {
          builder.appendString(fn(value))
        }
      }
  }
}
