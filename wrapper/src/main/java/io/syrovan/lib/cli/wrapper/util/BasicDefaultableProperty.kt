/*
 * Read-only property whose state byte controls both values: bit one lets get return the value, bit
 * two lets default return, and either throws when its bit is clear.
 */
package io.syrovan.lib.cli.wrapper.util

import kotlin.experimental.and

/**
 * For example, state 2 gives a readable default, but get throws.
 */
internal open class BasicDefaultableProperty<T>(
  private var state: Byte = 0,
  private val defaultValue: T? = null,
  private val nonDefaultValue: T? = null,
) : DefaultableProperty<T> {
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
}
