package io.syrovan.lib.cli.wrapper.util

import kotlin.jvm.JvmStatic
import kotlin.reflect.KProperty

/**
 * A container for some value that may or may not be "set".
 *
 * This is a patchy solution for functions that work with properties that may or
 * may not be set, or to mimic the behavior of [Kotlin's Lateinit][Delegates.notNull].
 *
 * @param T Type of value contained by this property.
 */
interface Property<out T> {

  /**
   * Returns whether or not this property has had a value set for it.
   *
   * @return `true` if this property has had a value set, `false` otherwise.
   */
  val isSet: Boolean

  /**
   * Returns the value stored in this property, throwing an exception (defined
   * by the property implementation) if there is no value set.
   *
   * @return the value stored in this property if a value is set.
   */
  @Throws(NoSuchValueException::class)
  fun get(): T

  /**
   * Delegate accessor returning the result of [get].
   */
  @Throws(NoSuchValueException::class)
  operator fun getValue(thisRef: Any?, property: KProperty<*>) = get()

  /**
   * Every call to empty returns the same EmptyProperty object, cast to the requested T. Because T
   * is declared out, one instance can stand in for every type.
   */
  companion object {

    /**
     * Creates a new empty [Property] instance.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> empty(): Property<T> = EmptyProperty as Property<T>
  }
}
