package io.syrovan.lib.cli.wrapper.util

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.isAccessible

/**
 * Returns the [qualifiedName][KClass.qualifiedName] or [simpleName][KClass.simpleName]
 * of this class, or the string `"unknown"` if neither is available.
 */
inline val KClass<*>.safeName
  get() = qualifiedName ?: simpleName ?: "unknown"

/**
 * Ensures that this property is accessible and then casts its delegate to a [MutableProperty]
 * and returns the result.
 *
 * @param instance Instance from which the delegate will be acquired.
 *
 * @return a casted [MutableProperty] for the delegate of this property.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> KProperty1<out Any, *>.property(instance: Any) =
  (this as KProperty1<Any, *>).apply { isAccessible = true }
    .getDelegate(instance) as MutableProperty<T>
