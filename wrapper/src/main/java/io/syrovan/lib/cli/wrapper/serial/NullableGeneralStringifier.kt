package io.syrovan.lib.cli.wrapper.serial

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

/**
 * Writes a value's toString(), and nothing for null.
 */
object NullableGeneralStringifier : ArgumentFormatter<Any?> {
  override fun formatValue(value: Any?, builder: CliArgumentAppender) {
    if (value != null)
      builder.appendString(value.toString())
  }
}
