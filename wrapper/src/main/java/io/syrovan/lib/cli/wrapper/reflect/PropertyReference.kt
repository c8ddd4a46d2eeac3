package io.syrovan.lib.cli.wrapper.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * A reference to the property of class [T] that holds a CLI call component with values of type [V].
 */
interface PropertyReference<T, V> {
  val property: KProperty1<T, V>

  val type: KClass<out V & Any>
}
