package io.syrovan.lib.cli.wrapper.arg

/**
 * Argument holding a `Short` value.
 */
public interface ShortArgument : ScalarArgument<Short>
