/*
 * Implements multi-value flags by passing the name, required-state, filter and argument properties
 * straight to AbstractFlagImpl, adding no behaviour of its own beyond the MultiFlag type.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.MultiArgument
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property

internal class MultiFlagImpl<A : MultiArgument<V>, V>(
  longForm:        Property<String>,
  shortForm:       Property<Char>,
  isRequired:      Property<Boolean>,
  filter:          Property<FlagPredicate<MultiFlag<A, V>, A, Iterable<V>>>,
  argument:        A
)
  : AbstractFlagImpl<MultiFlag<A, V>, A, Iterable<V>>(
    longForm,
    shortForm,
    isRequired,
    filter,
    argument
  ),
  MultiFlag<A, V>
