/*
 * Defines the flag type whose argument is a UByteArgument and whose value is a UByte.
 */
package io.syrovan.lib.cli.wrapper.flag

import io.syrovan.lib.cli.wrapper.arg.UByteArgument

interface UByteFlag : ScalarFlag<UByteArgument, UByte>
