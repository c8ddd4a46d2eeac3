/*
 * Byte-valued scalar arguments; setValue simply forwards to the inherited setter.
 */
package io.syrovan.lib.cli.wrapper.arg

import kotlin.reflect.KProperty

interface ByteArgument : ScalarArgument<Byte> {
  override fun setValue(thisRef: Any?, property: KProperty<*>, value: Byte) {
    super.setValue(thisRef, property, value)
  }
}
