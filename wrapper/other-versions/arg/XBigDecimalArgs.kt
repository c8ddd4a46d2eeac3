/*
 * Builds BigDecimal CLI arguments from a configuration lambda: each function creates an options
 * object, lets the caller's lambda configure it, then passes the options' backing property
 * delegates, not their current values, to an argument implementation.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.SimpleProperty

import java.math.BigDecimal

fun bigDecimalArg(
  action: ArgOptions<BigDecimal>.() -> Unit
): BigDecimalArgument {
  val opts = ArgOptions(BigDecimal::class)

  // Runs before any delegate is read, so settings made in the lambda are already held by the
  // properties passed on.
  action(opts)

  return BigDecimalArgumentImpl(
    ArgOptions<BigDecimal>::`default`.getDelegate(opts) as SimpleProperty<BigDecimal>,
    ArgOptions<BigDecimal>::shouldQuote.getDelegate(opts) as SimpleProperty<Boolean>,
    ArgOptions<BigDecimal>::formatter.getDelegate(opts) as SimpleProperty<ArgumentFormatter<BigDecimal>>,
  )
}

fun nullableBigDecimalArg(
  action: NullableArgOptions<BigDecimal>.() -> Unit
): Argument<BigDecimal> {
  val opts = NullableArgOptions(BigDecimal::class)

  action(opts)

  // Quoting falls back to false only when the lambda left it unset, so an explicit true or false
  // from the caller is kept.
  return GeneralArgumentImpl(
    BigDecimal::class,
    true,
    NullableArgOptions<BigDecimal>::`default`.getDelegate(opts) as SimpleProperty<BigDecimal>,
    (NullableArgOptions<BigDecimal>::shouldQuote.getDelegate(opts) as SimpleProperty<Boolean> as MutableProperty<Boolean>)
      .also { if (!it.isSet) it.set(false) },
    NullableArgOptions<BigDecimal>::requireArg.getDelegate(opts) as SimpleProperty<Boolean>,
    NullableArgOptions<BigDecimal>::formatter.getDelegate(opts) as SimpleProperty<ArgumentFormatter<BigDecimal>>)
}
