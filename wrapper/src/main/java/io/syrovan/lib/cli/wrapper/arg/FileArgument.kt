package io.syrovan.lib.cli.wrapper.arg

import java.io.File

/**
 * Argument holding a `File` value.
 */
interface FileArgument : ComplexArgument<File>
