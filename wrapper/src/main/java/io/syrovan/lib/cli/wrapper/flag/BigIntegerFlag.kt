package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.BigIntegerArgument
import java.math.BigInteger

/**
 * Flag with a BigInteger value.
 */
interface BigIntegerFlag : ScalarFlag<BigIntegerArgument, BigInteger>
