/*
 * Singleton property that is never set; reading it always throws NoSuchValueException.
 */
package io.syrovan.lib.cli.wrapper.util

internal data object EmptyProperty : Property<Any?> {
  override val isSet
    get() = false

  override fun get(): Any? =
    throw NoSuchValueException()
}
