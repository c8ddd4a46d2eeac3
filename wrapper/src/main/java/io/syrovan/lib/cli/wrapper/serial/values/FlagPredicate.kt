package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.ResolvedFlag
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

/**
 * Wrapper interface type designed to decide whether a given flag should be
 * included in the serialized CLI arguments specification.
 *
 * @param F Wrapped [Flag] type
 * @param A Wrapped [F]'s [Argument] type
 * @param V [A]'s value type
 *
 * @see FlagSetFilter
 */
fun interface FlagPredicate<F : Flag<out A, V>, A : Argument<V>, V> {
  /**
   * Predicate method that decides whether a given flag should be included in
   * the serialized CLI arguments specification.
   *
   * @param flag The flag to examine.
   *
   * @param reference A reference to the flag within the arguments object.
   *
   * @param config The config instance for the arguments serialization process.
   *
   * @return `true` if the flag and its value should be rendered into the
   * serialized result, `false` if it should be ignored.
   */
  fun shouldInclude(
    flag: F,
    reference: ResolvedFlag<*, V>,
    config: CliSerializationConfig
  ): Boolean
}
