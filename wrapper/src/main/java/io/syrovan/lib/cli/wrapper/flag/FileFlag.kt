package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.FileArgument

import java.io.File

/**
 * File Flag
 *
 * Flag instance for containing a reference to a file.
 *
 * The file referenced does not have to actually exist on disk as it may be an
 * output file argument for the command.
 *
 */
public interface FileFlag : ComplexFlag<FileArgument, File>
