/*
 * Mutable property that tracks presence with a state byte: bit one means a value is set, bit two
 * means a default exists, and each getter throws when its bit is clear.
 */
package io.syrovan.lib.cli.wrapper.util

import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or

open class BasicMutableDefaultableProperty<T>(
  private var state: Byte = 0,
  private val defaultValue: T? = null,
  private var nonDefaultValue: T? = null,
) : MutableDefaultableProperty<T> {
  override val isSet: Boolean
    get() = state and Bytes.one == Bytes.one

  override val hasDefault: Boolean
    get() = state and Bytes.two == Bytes.two


  override val default: T
    get() = if (hasDefault) {
      defaultValue as T
    } else {
      throw NoSuchDefaultValueException()
    }

  override fun get(): T {
    return if (isSet) {
      nonDefaultValue as T
    } else {
      throw NoSuchValueException()
    }
  }

  override fun set(value: T) {
    this.nonDefaultValue = value
    // OR-ing keeps the default bit untouched, so state 2 becomes 3.
    this.state = this.state or Bytes.one
  }

  override fun unset() {
    // Dropping the reference means the property no longer holds the old value after unset.
    this.nonDefaultValue = null
    // The inverted mask clears only bit one, so state 3 becomes 2 and the default stays readable.
    this.state = this.state and (Bytes.one.inv())
  }
}
