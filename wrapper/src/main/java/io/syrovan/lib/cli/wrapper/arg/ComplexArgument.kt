package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.Argument

/**
 * Adds no members to Argument; it serves as the type bound for ComplexArgumentImpl.
 */
interface ComplexArgument<T> : Argument<T>
