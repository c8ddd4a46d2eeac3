/*
 * Narrows the generic scalar argument contract to ULong, re-declaring each accessor so it forwards
 * unchanged to the inherited implementation.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.util.NoSuchValueException

import kotlin.reflect.KProperty

interface ULongArgument : ScalarArgument<ULong> {
  /**
   * The override adds no logic; it exists so NoSuchValueException appears in the JVM signature for
   * Java callers.
   */
  @Throws(NoSuchValueException::class)
  override fun getValue(thisRef: Any?, property: KProperty<*>): ULong =
    super.getValue(thisRef, property)

  @Throws(NoSuchValueException::class)
  override fun getOrDefault(): ULong =
    super.getOrDefault()

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: ULong) =
    super.setValue(thisRef, property, value)
}
