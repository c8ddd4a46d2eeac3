package io.syrovan.lib.cli.wrapper.serial

import io.syrovan.lib.cli.wrapper.Argument

/**
 * Receives the words of a command line written from an instance of [T], for components with values
 * of type [V].
 */
interface CliAppender<T, V> {
  fun putLongFlag(name: String): CliAppender<T, V>

  fun putShortFlag(name: Char): CliAppender<T, V>

  fun putArgument(argument: Argument<V>): CliAppender<T, V>
}
