package io.syrovan.lib.cli.wrapper.arg

/**
 * Argument holding a `Int` value.
 */
interface IntArgument : ScalarArgument<Int>
