package io.syrovan.lib.cli.wrapper.arg

/**
 * Argument holding a `Long` value.
 */
interface LongArgument : ScalarArgument<Long>
