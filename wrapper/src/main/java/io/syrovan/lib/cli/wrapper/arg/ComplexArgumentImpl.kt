/*
 * Builds an argument from optional property holders, resolving each unset option to a fallback
 * before handing it to AbstractArgument. Unlike CharArgumentImpl, quoting defaults to true and an
 * unset filter becomes ArgSetFilter. The formatter is kept in this class, and writeToString uses
 * it to write the current value into a CliArgumentAppender.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.CliArgumentAppender
import io.syrovan.lib.cli.wrapper.serial.NullableGeneralStringifier
import io.syrovan.lib.cli.wrapper.serial.values.ArgSetFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property

/**
 * An unset isRequired resolves to true only when no default is set, so the formatter-only
 * constructor gives a required argument.
 */
@Suppress("UNCHECKED_CAST")
open class ComplexArgumentImpl<A : ComplexArgument<V>, V>(
  default: Property<V>,
  isRequired: Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter: Property<ArgumentFormatter<V>>,
  filter: Property<ArgumentPredicate<A, V>>,
) : ComplexArgument<V>, AbstractArgument<A, V>(
  default,
  if (isRequired.isSet) isRequired.get() else !default.isSet,
  if (shouldQuote.isSet) shouldQuote.get() else true,
  if (filter.isSet) filter.get() else (ArgSetFilter as ArgumentPredicate<A, V>),
) {

  private val formatter: ArgumentFormatter<V>

  /**
   * The formatter is held here, not in the superclass. Unset, NullableGeneralStringifier is used.
   */
  init {
    this.formatter =
      if (formatter.isSet) formatter.get()
      else (NullableGeneralStringifier as ArgumentFormatter<V>)
  }

  override fun writeToString(builder: CliArgumentAppender) {
    formatter.formatValue(get(), builder)
  }

  // For ComplexArgs: every option unset except the ones given.
  constructor(formatter: ArgumentFormatter<V>) : this(Property(), Property(), Property(), Property(formatter), Property())
  /**
   * Wrapping the default makes it set, so isRequired resolves to false here.
   */
  constructor(default: V, formatter: ArgumentFormatter<V>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
