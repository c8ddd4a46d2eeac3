/*
 * Builds boolean command-line flags from a configuration lambda: each function creates an options
 * object, runs the caller's lambda on it with apply, then reads every option back through property
 * and passes the values to a flag implementation and its argument. booleanFlag yields a
 * BooleanFlag backed by BooleanArgumentImpl, while nullableBooleanFlag yields a general flag whose
 * argument is marked nullable.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.NullableFlagOptions
import io.syrovan.lib.cli.wrapper.arg.BooleanArgumentImpl
import io.syrovan.lib.cli.wrapper.arg.GeneralArgumentImpl
import io.syrovan.lib.cli.wrapper.util.property

fun booleanFlag(action: FlagOptions<Boolean>.() -> Unit): BooleanFlag =
  BooleanFlagOptions()
    .apply(action)
    .let {
      // The toggle setting is read only if set, so a lambda that never sets isToggleFlag gets
      // false.
      BooleanFlagImpl(
        /* longForm     = */ BooleanFlagOptions::longForm.property(it),
        /* shortForm    = */ BooleanFlagOptions::shortForm.property(it),
        /* requireFlag  = */ BooleanFlagOptions::requireFlag.property(it),
        /* toggleFlag   = */ BooleanFlagOptions::isToggleFlag.property<Boolean>(it).let { p -> if (p.isSet) p.get() else null } ?: false,
        /* argument     = */ BooleanArgumentImpl(
          default =     BooleanFlagOptions::default.property(it),
            shouldQuote = BooleanFlagOptions::shouldQuote.property(it),
          formatter =   BooleanFlagOptions::formatter.property(it),
        ),
      )
    }


/**
 * Unlike booleanFlag, this passes requireArg and sets no toggle option.
 */
fun nullableBooleanFlag(action: NullableFlagOptions<Boolean>.() -> Unit): Flag<Argument<Boolean>, Boolean> =
  NullableFlagOptions(Boolean::class)
    .apply(action)
    .let {
      // Boolean::class is given to both the options and the argument, so their types agree.
      GeneralFlagImpl(
        /* longForm     = */ NullableFlagOptions<Boolean>::longForm.property(it),
        /* shortForm    = */ NullableFlagOptions<Boolean>::shortForm.property(it),
        /* requireFlag  = */ NullableFlagOptions<Boolean>::requireFlag.property(it),
        /* argument     = */ GeneralArgumentImpl(
          type =            Boolean::class,
          nullable =        true,
          default =         NullableFlagOptions<Boolean>::default.property(it),
            shouldQuote =     NullableFlagOptions<Boolean>::shouldQuote.property(it),
          requireArg =      NullableFlagOptions<Boolean>::requireArg.property(it),
          formatter =       NullableFlagOptions<Boolean>::formatter.property(it),
        ),
      )
    }
