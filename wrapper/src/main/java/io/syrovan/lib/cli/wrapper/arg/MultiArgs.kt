/*
 * Factory for MultiArgument; the formatter receives the whole Iterable<T> rather than one element,
 * and every overload requires one.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object MultiArgs {
  @JvmStatic
  public fun <T: Any> required(formatter: ArgumentFormatter<Iterable<T>>): MultiArgument<T> =
    MultiArgumentImpl(formatter)

  @JvmStatic
  public fun <T: Any> optional(default: Iterable<T>, formatter: ArgumentFormatter<Iterable<T>>): MultiArgument<T> =
    MultiArgumentImpl(default, formatter)
}
