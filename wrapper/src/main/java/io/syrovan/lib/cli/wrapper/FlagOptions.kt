package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import io.syrovan.lib.cli.wrapper.util.property
import kotlin.reflect.KClass

/**
 * Settings for a [Flag] and, through [argument], for its value. [default] is the argument's own
 * default setting.
 */
open class BaseFlagOptions<T : Any, V, AO : BaseArgOptions<T, V>>(
  type: KClass<out T>,
  val argument: AO,
  flagFilter: FlagPredicate<*, *, *>?,
) {
  var longForm: String by MutableProperty()

  var shortForm: Char by MutableProperty()

  var required: Boolean by MutableProperty()

  var flagFilter: FlagPredicate<*, *, *> by MutableProperty<FlagPredicate<*, *, *>>().apply {
    if (flagFilter != null) set(flagFilter)
  }

  var default: V by BaseArgOptions<*, *>::default.property<V>(argument)
}

/**
 * Settings for a non-null [Flag].
 */
open class FlagOptions<T : Any>(type: KClass<out T>) : BaseFlagOptions<T, T, ArgOptions<T>>(type, ArgOptions(type), null)
