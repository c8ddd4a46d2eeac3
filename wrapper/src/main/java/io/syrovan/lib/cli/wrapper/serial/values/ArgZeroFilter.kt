/*
 * Decides whether an argument is written to the generated command line. shouldInclude drops unset
 * arguments, compares against an explicit default when there is one, and otherwise passes the
 * value to valueIsZero and drops it only on a zero match.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.ResolvedComponent
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Like the general default filter, but only numeric and Char zeros count; empty strings and
 * collections are kept.
 */
object ArgZeroFilter : ArgumentPredicate<Argument<Any>, Any> {
  /**
   * Returns false to drop the argument: with no default, a set Int argument of 0 is dropped and
   * one of 5 is kept.
   */
  override fun shouldInclude(
    argument: Argument<Any>,
    reference: ResolvedComponent<*, Any>,
    config: CliSerializationConfig
  ): Boolean =
    when {
      // Checked first, so an unset argument is dropped even when it has a default.
      !argument.isSet     -> false

      // An explicit default takes priority over the zero check.
      argument.hasDefault -> argument.default != argument.get()

      else                -> !valueIsZero(argument.get())
    }

  /**
   * Null and unlisted types reach else and are kept. BigDecimal uses signum, so 0.00 counts as
   * zero whatever its scale.
   */
  private fun valueIsZero(value: Any?) =
    when (value) {
      is Int        -> value == intZero

      is Double     -> value == doubleZero

      is Long       -> value == longZero

      is Float      -> value == floatZero

      is Byte       -> value == byteZero

      is Short      -> value == shortZero

      is BigDecimal -> value.signum() == 0

      is BigInteger -> value == BigInteger.ZERO

      is UInt       -> value == uIntZero

      is ULong      -> value == uLongZero

      is UByte      -> value == uByteZero

      is UShort     -> value == uShortZero

      is Char       -> value == charZero

      else          -> false
    }
}
