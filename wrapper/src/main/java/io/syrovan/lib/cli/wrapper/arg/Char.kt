package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import kotlin.reflect.jvm.isAccessible

/**
 * Builds a non-null Char argument. CharArgumentImpl reads the option delegates after the action
 * has run, so options left unset take its own defaults.
 */
fun charArg(action: ArgOptions<Char>.() -> Unit): CharArgument = CharArgumentImpl(
  ArgOptions(Char::class).also(action)
)

/**
 * Creates a new nullable [Char] argument configured by the given [action].
 *
 * If the action does not set whether the argument is required, it defaults to
 * not required.
 *
 * @return A new nullable [Char] [Argument].
 */
@Suppress("UNCHECKED_CAST")
fun nullableCharArg(action: NullableArgOptions<Char>.() -> Unit): Argument<Char> {
  val opts = NullableArgOptions(Char::class)

  action(opts)

  // An unset required flag is set to false before the delegate reaches GeneralArgumentImpl, so the
  // nullable argument is optional even when no default is given.
  val required = NullableArgOptions<Char>::required.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>

  if (!required.isSet)
    required.set(false)

  return GeneralArgumentImpl<Char>(
    Char::class,
    true,
    NullableArgOptions<Char>::default.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Char>,
    required,
    NullableArgOptions<Char>::shouldQuote.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    NullableArgOptions<Char>::formatter.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentFormatter<Char>>,
    NullableArgOptions<Char>::filter.apply { isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentPredicate<Argument<Char>, Char>>
  )
}
