package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.arg.ScalarArgument

/**
 * Flag whose argument holds a single scalar value.
 */
interface ScalarFlag<A : ScalarArgument<V>, V : Any> : Flag<A, V>
