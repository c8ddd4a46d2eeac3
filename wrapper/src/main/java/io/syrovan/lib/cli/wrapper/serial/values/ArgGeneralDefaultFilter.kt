/*
 * Decides whether a set argument is emitted. If the argument declares a default, only values equal
 * to it are dropped; otherwise null, zero, false and empty values are dropped.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.ResolvedComponent
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

import java.math.BigDecimal
import java.math.BigInteger

object ArgGeneralDefaultFilter : ArgumentPredicate<Argument<Any>, Any> {
  /**
   * Float, Double and the big number types are matched before Number, because toLong would
   * truncate 0.5 to 0 and count it as default; signum ignores scale, so BigDecimal 0.00 counts as
   * zero.
   */
  private fun valueIsDefault(value: Any?) =
    when (value) {
      // Null counts as default, so a set null value with no declared default is never emitted.
      null               -> true

      is Float           -> value == floatZero

      is Double          -> value == doubleZero

      is BigDecimal      -> value.signum() == 0

      is BigInteger      -> value == BigInteger.ZERO

      is Number          -> value.toLong() == longZero


      is Boolean         -> value == false

      is Collection<*>   -> value.isEmpty()

      is CharSequence    -> value.isEmpty()

      is Char            -> value == charZero

      is UInt            -> value == uIntZero

      is ULong           -> value == uLongZero

      is UByte           -> value == uByteZero

      is UShort          -> value == uShortZero


      is Array<*>        -> value.isEmpty()

      is IntArray        -> value.isEmpty()

      is LongArray       -> value.isEmpty()

      is DoubleArray     -> value.isEmpty()

      is FloatArray      -> value.isEmpty()

      is ByteArray       -> value.isEmpty()

      is ShortArray      -> value.isEmpty()

      is BooleanArray    -> value.isEmpty()

      is CharArray       -> value.isEmpty()


      is Map<*, *>       -> value.isEmpty()


      else               -> false
    }


  override fun shouldInclude(
    argument: Argument<Any>,
    reference: ResolvedComponent<*, Any>,
    config: CliSerializationConfig
  ): Boolean =
    when {
      // Unset arguments are never emitted, whatever value they hold.
      !argument.isSet      -> false

      // Uses equals, so with default 5 a value of 5 is dropped and 6 is kept, and a default of 0
      // hides 0 just as the zero check would.
      argument.hasDefault  -> argument.default != argument.get()

      else                 -> !valueIsDefault(argument.get())
    }

}
