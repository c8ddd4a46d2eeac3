/*
 * Declares the scalar argument type for UShort values.
 */
package io.syrovan.lib.cli.wrapper.arg

import kotlin.UShort

interface UShortArgument : ScalarArgument<UShort>
