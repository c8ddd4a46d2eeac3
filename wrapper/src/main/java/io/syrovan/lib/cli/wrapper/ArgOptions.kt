package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentPredicate
import io.syrovan.lib.cli.wrapper.util.MutableProperty
import kotlin.reflect.KClass

/**
 * Settings for an [Argument]. Each one is delegated to a [MutableProperty], so an argument
 * implementation can tell a setting left unset from one that was set.
 */
open class BaseArgOptions<T : Any, V>(val type: KClass<out T>) {
  var default: V by MutableProperty()

  var required: Boolean by MutableProperty()

  var shouldQuote: Boolean by MutableProperty()

  var formatter: ArgumentFormatter<V> by MutableProperty()

  var filter: ArgumentPredicate<*, *> by MutableProperty()
}

/**
 * Settings for a non-null [Argument].
 */
open class ArgOptions<T : Any>(type: KClass<out T>) : BaseArgOptions<T, T>(type)
