package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.ComplexArgument
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property

/**
 * Forms are nullable Property types here. The filter receives V? while the flag's value type stays
 * V.
 */
internal class ComplexFlagImpl<A : ComplexArgument<V>, V>(
  longForm  : Property<String?>,
  shortForm : Property<Char?>,
  isRequired: Property<Boolean>,
  filter    : Property<FlagPredicate<ComplexFlag<A, V>, A, V?>>,
  argument  : A
) : AbstractFlagImpl<ComplexFlag<A, V>, A, V>(
  longForm  = longForm,
  shortForm = shortForm,
  isRequired= isRequired,
  flagFilter= filter,
  argument  = argument,
), ComplexFlag<A, V>
