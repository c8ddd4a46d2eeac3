/*
 * Boolean property that always reports set; the private constructor limits it to the shared True
 * and False instances.
 */
package io.syrovan.lib.cli.wrapper.util

@JvmInline
value class BooleanProperty private constructor(private val value: Boolean) : Property<Boolean> {
  override val isSet: Boolean
    get() = true

  override fun get(): Boolean =
    value

  companion object {
    @JvmStatic
    val True = BooleanProperty(true)

    @JvmStatic
    val False = BooleanProperty(false)
  }
}
