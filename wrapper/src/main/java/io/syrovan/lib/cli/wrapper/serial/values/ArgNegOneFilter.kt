/*
 * Drops set arguments whose value is -1 when no default is declared; when a default exists, only
 * values differing from it are kept.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.ResolvedComponent
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

import java.math.BigDecimal
import java.math.BigInteger

object ArgNegOneFilter : ArgumentPredicate<Argument<Any>, Any> {
  /**
   * Each constant has its own type, so every branch compares a value with a -1 of that same type.
   */
  private val byteNeg1: Byte get() = -1
  private val shortNeg1: Short get() = -1
  private val intNeg1: Int get() = -1
  private val longNeg1: Long get() = -1
  private val floatNeg1: Float get() = -1F
  private val doubleNeg1: Double get() = -1.0
  override fun shouldInclude(argument: Argument<Any>, reference: ResolvedComponent<*, Any>, config: CliSerializationConfig) =
  when {
    // Unset arguments are never emitted.
    !argument.isSet     -> false

    argument.hasDefault -> argument.default != argument.get()

    else                -> !valueIsNegOne(argument.get())
  }

  /**
   * compareTo ignores scale, so BigDecimal -1.00 matches -1; unsigned, Char and any other types
   * never match and stay included.
   */
  private fun valueIsNegOne(value: Any?) =
    when (value) {
      is Int        -> value == intNeg1
      is Double     -> value == doubleNeg1
      is Long       -> value == longNeg1
      is Float      -> value == floatNeg1
      is Byte       -> value == byteNeg1
      is Short      -> value == shortNeg1
      is BigDecimal -> value.compareTo(BigDecimal.ONE.negate()) == 0
      is BigInteger -> value == BigInteger.ONE.negate()
      else          -> false
    }
}
