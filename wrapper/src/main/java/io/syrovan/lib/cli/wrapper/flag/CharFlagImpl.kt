package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.CharArgument
import io.syrovan.lib.cli.wrapper.arg.CharArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

/**
 * Long and short forms are non-null Property types here, as in ComplexFlagImpl. The argument
 * is built separately and handed over as a CharArgument. The filter is typed on Char.
 */
internal class CharFlagImpl(
  longForm:   Property<String>,
  shortForm:  Property<Char>,
  isRequired: Property<Boolean>,
  filter:     Property<FlagPredicate<CharFlag, CharArgument, Char>>,
  argument:   CharArgument,
) : AbstractFlagImpl<CharFlag, CharArgument, Char>(
  longForm,
  shortForm,
  isRequired,
  filter,
  argument,
), CharFlag
{
  // Reuses the delegated properties backing the given options.
  constructor(opts: FlagOptions<Char>)
    : this(
    (FlagOptions<Char>::longForm)       .property(opts),
    (FlagOptions<Char>::shortForm)      .property(opts),
    (FlagOptions<Char>::required)       .property(opts),
    (FlagOptions<Char>::flagFilter)     .property(opts),
    CharArgumentImpl(opts.argument),
  )
}
