package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import kotlin.reflect.jvm.isAccessible

/**
 * Utility for building a new [ShortArgument] configured by the Lambda passed
 * to this function.
 */
fun shortArg(action: ArgOptions<Short>.() -> Unit = {}): ShortArgument =
  ShortArgumentImpl(ArgOptions(Short::class).also(action))

/**
 * Utility for building a new nullable [Short] argument configured by the
 * Lambda passed to this function.
 *
 * @return An immutable [Argument] for `Short` values.
 */
fun nullableShortArg(action: NullableArgOptions<Short>.() -> Unit = {}): Argument<Short> {
  // The action runs before any delegate below is read, so every setting it makes is present when
  // the argument is built.
  val opts = NullableArgOptions(Short::class).also(action)

  // Each delegate is read from opts by reflection, so isAccessible must be set first and each cast
  // must match the delegate's type. An unset quote flag is written as false into the shared
  // delegate, while required and formatter pass through unresolved, unlike in shortArg.
  return GeneralArgumentImpl(
    Short::class,
    true,
    NullableArgOptions<Short>::default.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Short?>,
    NullableArgOptions<Short>::required.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>,
    (NullableArgOptions<Short>::shouldQuote.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<Boolean>)
      .also { if (!it.isSet) it.set(false) },
    NullableArgOptions<Short>::formatter.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentFormatter<Short>>,
    NullableArgOptions<Short>::filter.also { it.isAccessible = true }.getDelegate(opts) as MutableProperty<ArgumentPredicate<Argument<Short>, Short>>
  )
}
