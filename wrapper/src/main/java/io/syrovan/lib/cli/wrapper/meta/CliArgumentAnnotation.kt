/*
 * Wraps a CliArgument so it can be handled as a CliComponentAnnotation alongside flag wrappers.
 * Every property reads straight through to the wrapped annotation.
 */
package io.syrovan.lib.cli.wrapper.meta

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import kotlin.reflect.KClass

@JvmInline
value class CliArgumentAnnotation(val annotation: CliArgument)
  : CliComponentAnnotation
{

  // Only required is visible through the shared interface; the other settings need this concrete
  // type.
  override val required: Boolean
    get() = annotation.required

  val inclusionTest: KClass<out ArgumentPredicate<*, *>>
    inline get() = annotation.inclusionTest

  val shouldQuote: CliArgument.ShouldQuote
    inline get() = annotation.shouldQuote

  val formatter: KClass<out ArgumentFormatter<*>>
    inline get() = annotation.formatter
}
