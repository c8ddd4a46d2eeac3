/*
 * Mutable holder where the isSet flag, not the field's nullness, marks a value as present; unset
 * clears both.
 */
package io.syrovan.lib.cli.wrapper.util

internal class SimpleMutableProperty<T>: MutableProperty<T> {

  private var value: T? = null

  override var isSet = false
    private set

  constructor(): super()

  constructor(value: T) {
    this.isSet = true
    this.value = value
  }

  override fun get(): T =
    if (isSet)
      /**
       * Unchecked cast from the nullable field; a null stored by set is returned here, not thrown.
       */
      @Suppress("UNCHECKED_CAST")
      value as T
    else
      throw NoSuchValueException()

  override fun set(value: T) {
    this.value = value
    isSet = true
  }

  override fun unset() {
    value = null
    isSet = false
  }
}
