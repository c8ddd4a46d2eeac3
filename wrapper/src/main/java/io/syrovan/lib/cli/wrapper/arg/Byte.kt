package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.ArgOptions
import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.NullableArgOptions

/**
 * Creates a new ByteArgument reference instance.
 *
 * @param action Argument options builder
 *
 * @return A non-null ByteArgument instance
 */
fun byteArg(action: ArgOptions<Byte>.() -> Unit)
  : ByteArgument
{
  val options = ArgOptions(Byte::class)

  // The builder must run before construction so the argument reads the caller's settings; without
  // a default or explicit required flag, the argument becomes required.
  action(options)

  return ByteArgumentImpl(options)
}

/**
 * Creates a new nullable `Byte` argument instance.
 *
 * @param action Argument options builder
 *
 * @return A non-null Argument<Byte?> instance
 */
fun nullableByteArg(action: NullableArgOptions<Byte>.() -> Unit)
  : Argument<Byte?>
{
  val options = NullableArgOptions(Byte::class)
  action(options)

  // Nullable bytes use the general implementation, not a Byte-specific class.
  return GeneralArgumentImpl.of(options)
}
