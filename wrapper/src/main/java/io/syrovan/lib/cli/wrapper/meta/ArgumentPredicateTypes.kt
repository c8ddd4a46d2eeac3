/*
 * Exposes the argument predicate classes as named constants that can be passed as a CliArgument
 * inclusionTest or compared with one. Each getter returns the class itself, not an instance.
 */
package io.syrovan.lib.cli.wrapper.meta

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.serial.values.ArgGeneralDefaultFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgNegOneFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgNullFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgSetFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgZeroFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import kotlin.reflect.KClass

object ArgumentPredicateTypes {
  @JvmStatic
  val set: KClass<out ArgumentPredicate<*, *>>
    get() = ArgSetFilter::class

  /**
   * This is ArgGeneralDefaultFilter, which is not the inclusionTest that CliArgument uses by
   * default; that default is ArgSetFilter.
   */
  @JvmStatic
  val default: KClass<out ArgumentPredicate<*, *>>
    get() = ArgGeneralDefaultFilter::class

  /**
   * The name is capitalized because null is a keyword in Kotlin.
   */
  @JvmStatic
  val Null: KClass<out ArgumentPredicate<*, *>>
    get() = ArgNullFilter::class

  @JvmStatic
  val zero: KClass<out ArgumentPredicate<*, *>>
    get() = ArgZeroFilter::class

  @JvmStatic
  val negativeOne: KClass<out ArgumentPredicate<*, *>>
    get() = ArgNegOneFilter::class
}
