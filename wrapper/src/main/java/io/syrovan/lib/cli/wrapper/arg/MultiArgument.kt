package io.syrovan.lib.cli.wrapper.arg

/**
 * Argument holding several values, written as one through its formatter.
 */
interface MultiArgument<V> : ComplexArgument<Iterable<V>>
