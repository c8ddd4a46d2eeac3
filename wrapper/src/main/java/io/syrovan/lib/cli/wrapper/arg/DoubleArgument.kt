package io.syrovan.lib.cli.wrapper.arg

/**
 * An argument containing a single double value.
 */
interface DoubleArgument : ScalarArgument<Double>
