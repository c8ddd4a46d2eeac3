package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.CliCallComponent
import io.syrovan.lib.cli.wrapper.reflect.PropertyReference
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

import java.math.BigDecimal
import java.math.BigInteger

@Suppress("MemberVisibilityCanBePrivate")
sealed class NegativeOneDefaultTest<P>
  : ComponentDefaultTest<Any, P>
    where P : CliCallComponent,
          P : PropertyReference<*, Any>
{
  /**
   * Only these signed numeric types can match; unsigned, Char and all other values count as
   * non-default. BigDecimal compares by value, so -1.0 is default too.
   */
  override fun valueIsDefault(value: Any?, reference: P, config: CliSerializationConfig) =
    when (value) {
      is Int        -> value == -1
      is Double     -> value == -1.0

      is Long       -> value == -1L
      is Float      -> value == -1.0F

      is Byte       -> value.toInt() == -1
      is Short      -> value.toInt() == -1

      is BigDecimal -> value.compareTo(BigDecimal.ONE.negate()) == 0
      is BigInteger -> value == BigInteger.ONE.negate()

      else          -> false
    }
}
