/*
 * Builds boolean command-line arguments by resolving every option into a concrete value before
 * passing it to the scalar argument base. The primary constructor fills unset properties: required
 * becomes true only when no default is set, quoting becomes false, and the formatter prints the
 * Boolean's string form.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.getOr
import io.syrovan.lib.cli.wrapper.util.property

/**
 * Boolean [Argument] implementation.
 */
class BooleanArgumentImpl : AbstractScalarArgument<BooleanArgument, Boolean>, BooleanArgument {
  /**
   * Reads each option from opts as a Property, in the order the primary constructor expects.
   */
  constructor(opts: ArgOptions<Boolean>) :
   this(
    ArgOptions<Boolean>::default.property(opts),
    ArgOptions<Boolean>::required.property(opts),
    ArgOptions<Boolean>::shouldQuote.property(opts),
    ArgOptions<Boolean>::formatter.property(opts),
    ArgOptions<Boolean>::filter.property(opts)
  )

  /**
   * Constructs a new [BooleanArgumentImpl] instance.
   *
   * @param default Optional default value for the argument.
   */
  constructor(
    default     : Property<Boolean>,
    isRequired  : Property<Boolean>,
    shouldQuote : Property<Boolean>,
    formatter   : Property<ArgumentFormatter<Boolean>>,
    filter      : Property<ArgumentPredicate<BooleanArgument, Boolean>>,
  ) : super(
    default,
    isRequired  getOr  !default.isSet,
    shouldQuote getOr  false,
    filter,
    formatter   getOr  ArgumentFormatter.simple(Boolean::toString)
  )

  // For BooleanArgs: every option unset except the ones given.
  constructor() : this(Property(), Property(), Property(), Property(), Property())
  /**
   * No default is set here, so isRequired resolves to true.
   */
  constructor(formatter: ArgumentFormatter<Boolean>) : this(Property(), Property(), Property(), Property(formatter), Property())
  /**
   * Because a default is set, isRequired resolves to false; for example,
   * BooleanArgumentImpl(false) yields an optional argument.
   */
  constructor(default: Boolean) : this(Property(default), Property(), Property(), Property(), Property())
  constructor(default: Boolean, formatter: ArgumentFormatter<Boolean>) : this(Property(default), Property(), Property(), Property(formatter), Property())
}
