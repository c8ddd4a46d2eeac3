package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.CliCallComponent
import io.syrovan.lib.cli.wrapper.reflect.PropertyReference
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

import java.math.BigDecimal
import java.math.BigInteger

@Suppress("MemberVisibilityCanBePrivate")
sealed class ZeroDefaultTest<P>
  : ComponentDefaultTest<Any, P>
    where P : CliCallComponent,
          P : PropertyReference<*, Any>
{
  /**
   * Zero in any signed, unsigned or big numeric type, plus the NUL char, counts as default;
   * Boolean false and strings do not. BigDecimal compares by value, so 0.00 is default too.
   */
  override fun valueIsDefault(value: Any?, reference: P, config: CliSerializationConfig) =
    when (value) {
      is Int        -> value == 0
      is Double     -> value == 0.0

      is Long       -> value == 0L
      is Float      -> value == 0.0F

      is Byte       -> value.toInt() == 0
      is Short      -> value.toInt() == 0

      is BigDecimal -> value.signum() == 0
      is BigInteger -> value == BigInteger.ZERO

      is UInt       -> value == 0U
      is ULong      -> value == 0UL

      is UByte      -> value.toUInt() == 0U
      is UShort     -> value.toUInt() == 0U

      is Char       -> value ==  '\u0000'

      else          -> false
    }
}
