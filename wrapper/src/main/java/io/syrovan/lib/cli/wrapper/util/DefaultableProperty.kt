/*
 * Reads prefer the set value, fall back to the default, and getValue lets implementations serve as
 * delegated properties.
 */
package io.syrovan.lib.cli.wrapper.util

import kotlin.reflect.KProperty

interface DefaultableProperty<T> : Property<T> {
  val hasDefault: Boolean

  @get:Throws(NoSuchDefaultValueException::class)
  val default: T

  /**
   * Unset with no default still goes through get(), so NoSuchValueException is what callers see.
   */
  @Throws(NoSuchValueException::class)
  fun getOrDefault(): T =
    if (isSet || !hasDefault) {
      get()
    } else {
      default
    }

  @Throws(NoSuchValueException::class)
  override fun getValue(thisRef: Any?, property: KProperty<*>) =
    getOrDefault()

}
