package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.serial.CliArgumentAppender
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig
import io.syrovan.lib.cli.wrapper.util.MutableDefaultableProperty

/**
 * A CLI argument value: positional, or the value of a [Flag]. Used as a property delegate, it
 * reads as its value, else its default.
 */
interface Argument<V> : CliCallComponent, MutableDefaultableProperty<V> {
  val isRequired: Boolean

  val shouldQuote: Boolean

  fun shouldSerialize(config: CliSerializationConfig, reference: ResolvedComponent<*, V>): Boolean

  fun writeToString(builder: CliArgumentAppender)
}
