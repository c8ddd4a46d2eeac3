/*
 * Provides a public flag for any value type V, whose argument is any Argument<V> and whose filter
 * defaults to an empty container. The companion's of is what the nullable flag factories call: it
 * reads the flag options as containers and wraps the nested argument options with
 * GeneralArgumentImpl.of.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.BaseFlagOptions
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.arg.GeneralArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

/**
 * Flag of any value type, with a [GeneralArgumentImpl] or any other argument.
 */
class GeneralFlagImpl<V>(
  longForm:   Property<String>,
  shortForm:  Property<Char>,
  isRequired: Property<Boolean>,
  argument:   Argument<V>,
  filter:     Property<FlagPredicate<Flag<Argument<V>, V>, Argument<V>, V>> = Property(),
) : AbstractFlagImpl<Flag<Argument<V>, V>, Argument<V>, V>(longForm, shortForm, isRequired, filter, argument) {
  companion object {
    /**
     * Builds a flag, and its nullable argument, from the given options.
     */
    @JvmStatic
    fun <T : Any> of(opts: BaseFlagOptions<T, T, *>): GeneralFlagImpl<T> =
      GeneralFlagImpl(
        BaseFlagOptions<*, *, *>::longForm.property(opts),
        BaseFlagOptions<*, *, *>::shortForm.property(opts),
        BaseFlagOptions<*, *, *>::required.property(opts),
        GeneralArgumentImpl.of(opts.argument),
        BaseFlagOptions<*, *, *>::flagFilter.property(opts),
      )
  }
}
