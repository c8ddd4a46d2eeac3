/*
 * Narrows the generic scalar argument contract to UInt, re-declaring each accessor so it forwards
 * unchanged to the inherited implementation.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.util.NoSuchValueException

import kotlin.reflect.KProperty

interface UIntArgument : ScalarArgument<UInt> {
  @Throws(NoSuchValueException::class)
  override fun getValue(thisRef: Any?, property: KProperty<*>): UInt =
    super.getValue(thisRef, property)

  @Throws(NoSuchValueException::class)
  override fun getOrDefault(): UInt =
    super.getOrDefault()

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: UInt) =
    super.setValue(thisRef, property, value)
}
