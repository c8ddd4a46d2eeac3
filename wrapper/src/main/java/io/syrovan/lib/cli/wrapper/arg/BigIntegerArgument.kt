package io.syrovan.lib.cli.wrapper.arg

import java.math.BigInteger

/**
 * BigInteger type option arg.
 */
interface BigIntegerArgument : ScalarArgument<BigInteger>
