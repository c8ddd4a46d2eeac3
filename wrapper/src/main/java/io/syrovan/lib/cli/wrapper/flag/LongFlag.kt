/*
 * Marks scalar flags whose argument is a LongArgument holding Long values.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.LongArgument

interface LongFlag : ScalarFlag<LongArgument, Long>
