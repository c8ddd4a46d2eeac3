/*
 * Double formatters that append the text produced by a NumberFormat.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import java.text.NumberFormat

import kotlin.jvm.JvmStatic

object DoubleFormat {
  @Suppress("NOTHING_TO_INLINE")
  @JvmStatic
  inline fun of(formatter: NumberFormat): ArgumentFormatter<Double> =
    ArgumentFormatter { it, c -> c.appendString(formatter.format(it)) }

  /**
   * The getter builds a new currency NumberFormat for the default locale on each access.
   */
  @JvmStatic
  inline val currency: ArgumentFormatter<Double>
    get() = of(NumberFormat.getCurrencyInstance())
}
