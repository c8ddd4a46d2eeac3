/*
 * Wraps a File value as a CLI argument by passing all five option Properties, unresolved, to
 * ComplexArgumentImpl. The secondary constructor takes those Properties from the delegates of an
 * ArgOptions<File>.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property
import java.io.File

/**
 * [FileArgument] implementation; values are quoted unless told otherwise.
 */
class FileArgumentImpl(
  default:     Property<File>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<File>>,
  filter:      Property<ArgumentPredicate<FileArgument, File>>,
) : ComplexArgumentImpl<FileArgument, File>(default, isRequired, shouldQuote, formatter, filter), FileArgument {
  /**
   * Unlike the scalar implementations, this constructor resolves nothing, so any unset option
   * reaches ComplexArgumentImpl still unset.
   */
  constructor(opts: ArgOptions<File>) : this(
    ArgOptions<File>::default.property(opts),
    ArgOptions<File>::required.property(opts),
    ArgOptions<File>::shouldQuote.property(opts),
    ArgOptions<File>::formatter.property(opts),
    ArgOptions<File>::filter.property(opts),
  )
}
