/*
 * Declares a flag whose argument yields several values, exposed as an Iterable.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.MultiArgument

interface MultiFlag<A : MultiArgument<V>, V> : ComplexFlag<A, Iterable<V>>
