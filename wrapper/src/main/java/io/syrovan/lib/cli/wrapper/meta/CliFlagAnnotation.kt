package io.syrovan.lib.cli.wrapper.meta

import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.serial.values.InvalidFlagFilter
import kotlin.reflect.KClass

@JvmInline
value class CliFlagAnnotation(val annotation: CliFlag) : CliComponentAnnotation {
  val hasLongForm: Boolean
    inline get() = annotation.longForm != ""
  val longForm: String
    inline get() = annotation.longForm

  val hasShortForm: Boolean
    inline get() = annotation.shortForm != '\u0000'
  val shortForm: Char
    inline get() = annotation.shortForm

  /**
   * filter still returns InvalidFlagFilter when hasFilter is false.
   */
  val hasFilter: Boolean
    inline get() = annotation.inclusionTest != InvalidFlagFilter::class
  val filter: KClass<out FlagPredicate<*, *, *>>
    inline get() = annotation.inclusionTest

  val argument: CliArgument
    inline get() = annotation.argument

  /**
   * This is the flag's own setting; the nested argument's required value is separate.
   */
  override val required: Boolean
    get() = annotation.required
}
