package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.Argument

/**
 * Argument holding a single scalar value.
 */
public interface ScalarArgument<T : Any> : Argument<T>
