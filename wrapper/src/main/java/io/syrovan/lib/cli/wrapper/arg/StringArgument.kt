package io.syrovan.lib.cli.wrapper.arg

/**
 * Argument holding a `String` value.
 */
interface StringArgument : ScalarArgument<String>, ComplexArgument<String>
