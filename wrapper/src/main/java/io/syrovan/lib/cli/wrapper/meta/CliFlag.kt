package io.syrovan.lib.cli.wrapper.meta

import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.serial.values.InvalidFlagFilter
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class CliFlag(
  /**
   * Long form flag value.
   *
   * If this value is not set, then the flag's long form is not appended to the
   * command.
   *
   * Defaults to the empty string.
   */
  val longForm: String = "",

  /**
   * Short form flag value.
   *
   * If this value is not set, then the flag's short form is not appended to the
   * command.
   *
   * Defaults to the value `\u0000`.
   */
  val shortForm: Char = '\u0000',

  /**
   * Whether the argument should always be included in the command.
   *
   * Setting this value to true causes the {@link CliFlag#inclusionTest()}
   * method to be ignored in each invocation run and the flag and its formatted
   * argument to always be included.
   *
   * Defaults to `false`.
   */
  val required: Boolean = false,

  /**
   * Sets the {@link FlagPredicate} that will be used to evaluate if this flag
   * should be included in the generated command arguments.
   */
  val inclusionTest: KClass<out FlagPredicate<*, *, *>> = InvalidFlagFilter::class,

  /**
   * Sets the option argument annotation.
   */
  val argument: CliArgument = CliArgument(),
)
