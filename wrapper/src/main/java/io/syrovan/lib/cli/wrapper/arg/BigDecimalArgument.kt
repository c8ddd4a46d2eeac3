package io.syrovan.lib.cli.wrapper.arg

import java.math.BigDecimal

/**
 * BigDecimal type option arg.
 */
interface BigDecimalArgument : ScalarArgument<BigDecimal>
