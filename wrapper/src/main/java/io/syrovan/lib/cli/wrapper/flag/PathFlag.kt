/*
 * Declares a flag whose argument parses into a java.nio.file.Path.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.PathArgument
import java.nio.file.Path

interface PathFlag : ComplexFlag<PathArgument, Path>
