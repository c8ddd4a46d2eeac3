/*
 * Counts a property value as default only when it is null.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.CliCallComponent
import io.syrovan.lib.cli.wrapper.reflect.PropertyReference
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

sealed class NullDefaultTest<P>
  : ComponentDefaultTest<Any, P>
    where P : CliCallComponent,
          P : PropertyReference<*, Any>
{
  /**
   * Reference and config are unused, so zero, false or empty values still count as non-default.
   */
  override fun valueIsDefault(value: Any?, reference: P, config: CliSerializationConfig) =
    value == null
}
