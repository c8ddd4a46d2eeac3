package io.syrovan.lib.cli.wrapper.util

import kotlin.reflect.KProperty

/**
 * The setValue operator lets an instance act as a var delegate, with assignment forwarding to set.
 */
interface MutableProperty<T> : Property<T> {

  /**
   * Assigns the given value to this property.
   *
   * @param value Value to assign to this property.
   */
  fun set(value: T)

  /**
   * Unsets this property.
   */
  fun unset()

  /**
   * Assigns the given value to this property.
   *
   * @param value Value to assign to this property.
   */
  @Suppress("UNUSED_PARAMETER")
  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
    set(value)
}
