package io.syrovan.lib.cli.wrapper.arg

/**
 * Argument holding a `Boolean` value.
 */
interface BooleanArgument : ScalarArgument<Boolean>
