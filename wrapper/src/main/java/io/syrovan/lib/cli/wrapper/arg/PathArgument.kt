package io.syrovan.lib.cli.wrapper.arg

import java.nio.file.Path

/**
 * Argument holding a `Path` value.
 */
interface PathArgument : ComplexArgument<Path>
