/*
 * Immutable Property that is always set and returns its constructor value.
 */
package io.syrovan.lib.cli.wrapper.util

@JvmInline
internal value class ValueProperty<T>(private val value: T): Property<T> {
  override val isSet: Boolean
    get() = true

  override fun get(): T = value
}
