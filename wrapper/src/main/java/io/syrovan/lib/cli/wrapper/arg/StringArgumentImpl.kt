/*
 * Builds a StringArgument by handing five option containers to ComplexArgumentImpl, which decides
 * what an unset container means. The primary constructor takes the containers as given. The
 * ArgOptions constructor lifts each option out of a configured options object. The shorter
 * constructors wrap only the values they receive and leave every other container empty.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

/**
 * [StringArgument] implementation; values are quoted unless told otherwise.
 */
internal class StringArgumentImpl(
  default:     Property<String>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<String>>,
  filter:      Property<ArgumentPredicate<StringArgument, String>>,
) : ComplexArgumentImpl<StringArgument, String>(default, isRequired, shouldQuote, formatter, filter), StringArgument {
  /**
   * Options are passed in the primary constructor's order, and the options' own filter becomes the
   * argument's filter.
   */
  constructor(opts: ArgOptions<String>) : this(
    ArgOptions<String>::default.property(opts),
    ArgOptions<String>::required.property(opts),
    ArgOptions<String>::shouldQuote.property(opts),
    ArgOptions<String>::formatter.property(opts),
    ArgOptions<String>::filter.property(opts),
  )

  // For StringArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  constructor(formatter: ArgumentFormatter<String>) : this(Property(), Property(), Property(), Property(formatter), Property())
  constructor(default: String) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: String, formatter: ArgumentFormatter<String>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
