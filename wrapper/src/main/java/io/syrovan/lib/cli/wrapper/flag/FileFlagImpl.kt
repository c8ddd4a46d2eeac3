/*
 * Supplies the concrete file flag. The primary constructor passes its four properties and its file
 * argument to AbstractFlagImpl, and the secondary constructor builds those pieces from a
 * FlagOptions<File>, which is how fileFlag creates instances.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.FlagOptions
import io.syrovan.lib.cli.wrapper.arg.FileArgument
import io.syrovan.lib.cli.wrapper.arg.FileArgumentImpl
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.property

import java.io.File

/**
 * Default file flag implementation.
 *
 */
public class FileFlagImpl
(
  longForm: Property<String>,
  shortForm: Property<Char>,
  isRequired: Property<Boolean>,
  filter: Property<FlagPredicate<FileFlag, FileArgument, File>>,
  argument: FileArgument
) :
  AbstractFlagImpl<FileFlag, FileArgument, File>(longForm, shortForm, isRequired, filter, argument),
  FileFlag
{
  // Binds longForm, shortForm, required and flagFilter of opts through property(opts), and wraps
  // opts.argument in a FileArgumentImpl.
  public constructor(opts: FlagOptions<File>)
    : this(
      FlagOptions<File>::longForm.property(opts),
      FlagOptions<File>::shortForm.property(opts),
      FlagOptions<File>::required.property(opts),
      FlagOptions<File>::flagFilter.property(opts),
      FileArgumentImpl(opts.argument))
}
