/*
 * Declares a String flag typed as both scalar and complex.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.StringArgument

interface StringFlag: ScalarFlag<StringArgument, String>, ComplexFlag<StringArgument, String>
