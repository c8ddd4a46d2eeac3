package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.ComplexArgument
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property

/**
 * Flag over a complex argument; all behavior comes from AbstractFlagImpl.
 */
internal class ComplexFlagImpl<A : ComplexArgument<V>, V>(
  longForm  : Property<String>,
  shortForm : Property<Char>,
  isRequired: Property<Boolean>,
  filter    : Property<FlagPredicate<ComplexFlag<A, V>, A, V>>,
  argument  : A
) : AbstractFlagImpl<ComplexFlag<A, V>, A, V>(
  longForm  = longForm,
  shortForm = shortForm,
  isRequired= isRequired,
  filter    = filter,
  argument  = argument,
), ComplexFlag<A, V>
