/*
 * Creates ByteArgument instances through ByteArgumentImpl constructors, and also offers a
 * formatter that turns a byte into text.
 */
package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

public object ByteArgs {
  @JvmStatic
  public fun required(): ByteArgument = ByteArgumentImpl()

  @JvmStatic
  public fun required(formatter: ArgumentFormatter<Byte>): ByteArgument =
    ByteArgumentImpl(formatter)

  @JvmStatic
  public fun optional(value: Byte): ByteArgument =
    ByteArgumentImpl(value)

  @JvmStatic
  public fun optional(value: Byte, formatter: ArgumentFormatter<Byte>): ByteArgument =
    ByteArgumentImpl(value, formatter)

  /**
   * Decodes the single byte as UTF-8, so 65 becomes "A"; a negative byte is not valid UTF-8 on its
   * own and decodes to the replacement character.
   */
  @JvmStatic
  public fun formatASCII(value: Byte): String = byteArrayOf(value).decodeToString()
}
