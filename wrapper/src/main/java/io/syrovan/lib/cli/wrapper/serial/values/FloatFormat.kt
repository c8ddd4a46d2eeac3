/*
 * Float formatters that widen each value to Double before handing it to a NumberFormat.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import java.text.NumberFormat

import kotlin.jvm.JvmStatic

object FloatFormat {
  @Suppress("NOTHING_TO_INLINE")
  @JvmStatic
  inline fun of(formatter: NumberFormat): ArgumentFormatter<Float> =
    ArgumentFormatter { it, c -> c.appendString(formatter.format(it.toDouble())) }

  /**
   * Creates a fresh default-locale currency formatter on each access.
   */
  @JvmStatic
  inline val currency: ArgumentFormatter<Float>
    get() = of(NumberFormat.getCurrencyInstance())
}
