/*
 * Implements StringFlag on top of AbstractFlagImpl. The options constructor fetches, by
 * reflection, the MutableProperty delegates behind FlagOptions' longForm, shortForm, required and
 * flagFilter. It passes those property objects themselves, not their current values, to the
 * primary constructor.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.StringArgument
import io.syrovan.lib.cli.wrapper.arg.StringArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.Property
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.isAccessible

internal class StringFlagImpl(
  longForm:   Property<String>,
  shortForm:  Property<Char>,
  isRequired: Property<Boolean>,
  filter:     Property<FlagPredicate<StringFlag, StringArgument, String>>,
  argument:   StringArgument
)
  : AbstractFlagImpl<
    StringFlag,
    StringArgument,
    String
  >(
    longForm,
    shortForm,
    isRequired,
    filter,
    argument
  ),
  StringFlag
{
  // The type argument of each delegateOf call is inferred from the matching primary-constructor
  // parameter.
  constructor(opts: FlagOptions<String>) : this(
    FlagOptions<String>::longForm.delegateOf(opts),
    FlagOptions<String>::shortForm.delegateOf(opts),
    FlagOptions<String>::required.delegateOf(opts),
    FlagOptions<String>::flagFilter.delegateOf(opts),
    StringArgumentImpl(opts.argument),
  )

  private companion object {
    // Returns the MutableProperty delegate backing the given options property.
    fun <T> KMutableProperty1<FlagOptions<String>, *>.delegateOf(opts: FlagOptions<String>) = apply {
      // Kotlin reflection refuses getDelegate on an inaccessible delegate field unless
      // isAccessible is set first.
      isAccessible = true
    }.getDelegate(opts) as MutableProperty<T>
  }
}
