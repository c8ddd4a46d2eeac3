package io.syrovan.lib.cli.wrapper.arg

/**
 * Argument holding a `UByte` value.
 */
interface UByteArgument : ScalarArgument<UByte>
