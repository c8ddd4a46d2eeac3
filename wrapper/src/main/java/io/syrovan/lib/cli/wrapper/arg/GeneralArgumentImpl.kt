package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.BaseArgOptions
import io.syrovan.lib.cli.wrapper.serial.CliArgumentAppender
import io.syrovan.lib.cli.wrapper.serial.NullableGeneralStringifier
import io.syrovan.lib.cli.wrapper.serial.values.ArgSetFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.Property
import io.syrovan.lib.cli.wrapper.util.getOr
import io.syrovan.lib.cli.wrapper.util.property
import kotlin.reflect.KClass

/**
 * Argument of any value type, nullable ones included. Unset options fall back: required only when
 * no default is set, quoting off, ArgSetFilter, and NullableGeneralStringifier, which writes
 * nothing for null.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class GeneralArgumentImpl<V>(
  type:        KClass<*>,
  nullable:    Boolean,
  default:     Property<V?>,
  isRequired:  Property<Boolean>,
  shouldQuote: Property<Boolean>,
  formatter:   Property<ArgumentFormatter<V>>,
  filter:      Property<ArgumentPredicate<Argument<V>, V>> = Property(),
) : AbstractArgument<Argument<V>, V>(
  default as Property<V>,
  isRequired.getOr(!default.isSet),
  shouldQuote.getOr(false),
  filter.getOr(ArgSetFilter as ArgumentPredicate<Argument<V>, V>),
) {
  private val formatter = formatter.getOr(NullableGeneralStringifier as ArgumentFormatter<V>)

  override fun writeToString(builder: CliArgumentAppender) {
    formatter.formatValue(get(), builder)
  }

  companion object {
    /**
     * Builds a nullable argument from the given options; [V] is the value type the caller asks for.
     */
    @JvmStatic
    fun <V> of(opts: BaseArgOptions<*, *>): GeneralArgumentImpl<V> =
      GeneralArgumentImpl(
        opts.type,
        true,
        BaseArgOptions<*, *>::default.property(opts),
        BaseArgOptions<*, *>::required.property(opts),
        BaseArgOptions<*, *>::shouldQuote.property(opts),
        BaseArgOptions<*, *>::formatter.property(opts),
        BaseArgOptions<*, *>::filter.property(opts),
      )
  }
}
