/*
 * Byte formatters that render a value through a NumberFormat, as lowercase hex, as zero-padded
 * hex, or through appendChar.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import java.text.NumberFormat

import kotlin.jvm.JvmStatic

object ByteFormat {
  @Suppress("NOTHING_TO_INLINE")
  @JvmStatic
  inline fun of(formatter: NumberFormat): ArgumentFormatter<Byte> =
    ArgumentFormatter { it, c ->
      formatter.format(it.toLong()).also { s -> c.appendString(s) }
    }

  /**
   * Negative bytes print as their unsigned two's complement, e.g. -1 gives ff, and 10 gives a.
   */
  @JvmStatic
  inline val MinimalHex: ArgumentFormatter<Byte>
    get() = ArgumentFormatter { it, c ->
      c.appendString("%x".format(it))
    }

  /**
   * Pads to at least two digits, so 10 gives 0a.
   */
  @JvmStatic
  inline val HexPadded: ArgumentFormatter<Byte>
    get() = ArgumentFormatter { it, c ->
      c.appendString("%02x".format(it))
    }

  @JvmStatic
  inline val ASCII: ArgumentFormatter<Byte>
    get() = ArgumentFormatter { it, c ->
      c.appendChar(it)
    }
}
