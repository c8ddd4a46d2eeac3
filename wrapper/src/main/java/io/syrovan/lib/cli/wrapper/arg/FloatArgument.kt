/*
 * Float-valued scalar argument type; sealed, so implementations share this module and package.
 */
package io.syrovan.lib.cli.wrapper.arg

public sealed interface FloatArgument : ScalarArgument<Float>
