package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.serial.CliAppender
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig
import kotlin.reflect.KProperty

/**
 * A named CLI flag with a long and/or short form and one [argument]. Used as a property delegate,
 * it reads and writes its argument.
 */
interface Flag<A : Argument<V>, V> : CliCallComponent {
  val argument: A

  val isRequired: Boolean

  val hasLongForm: Boolean

  val longForm: String

  val hasShortForm: Boolean

  val shortForm: Char

  fun shouldSerialize(config: CliSerializationConfig, reference: ResolvedFlag<*, V>): Boolean

  fun writeToString(builder: CliAppender<*, V>)

  operator fun getValue(thisRef: Any?, property: KProperty<*>): V =
    argument.getValue(thisRef, property)

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) =
    argument.setValue(thisRef, property, value)
}
