package io.syrovan.lib.cli.wrapper.util

/**
 * Returns an empty [Property] instance.
 *
 * @param T Property type.
 *
 * @return a new [Property] instance.
 */
fun <T> Property(): Property<T> = Property.empty<T>()

/**
 * Returns an [Property] instance for the given value.
 *
 * @param value Value to wrap.
 * @param T Value type.
 *
 * @return a new [Property] instance wrapping the given [value].
 */
fun <T> Property(value: T): Property<T> = ValueProperty(value)

/**
 * Creates a new [Property] instance containing the same data as this Property
 * without any way to put data in it.
 *
 * If this Property is non-set, then the returned Property will be non-set.
 *
 * If this Property is set, then the returned Property will be set with the
 * same value as this Property.
 */
fun <T> Property<T>.toImmutable(): Property<T> =
  if (isSet)
    /**
     * The value is read once, here, into a fresh ValueProperty that always reports set. Later set
     * or unset calls on this property do not reach the result. get is only called after isSet
     * returned true.
     */
    Property(get())
  else
    Property()

/**
 * Casts this [Property] to a [Property] of type [T].
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Property<*>.unsafeCast() = this as Property<T>

/**
 * Returns a new [MutableProperty] instance.
 *
 * @param T property type.
 *
 * @return a new [MutableProperty] instance.
 */
fun <T> MutableProperty(): MutableProperty<T> = SimpleMutableProperty<T>()

/**
 * Returns a new, set [MutableProperty] instance wrapping the given [value].
 *
 * @param T property type.
 *
 * @param value value to wrap.
 *
 * @return a new [MutableProperty] instance wrapping the given [value].
 */
fun <T> MutableProperty(value: T): MutableProperty<T> = SimpleMutableProperty(value)

/**
 * Returns an empty [DefaultableProperty] instance.
 *
 * @param T property type.
 * @return a new, empty [DefaultableProperty] instance.
 */
fun <T> DefaultableProperty(): DefaultableProperty<T> = BasicDefaultableProperty<T>()

/**
 * Creates a [DefaultableProperty] that wraps the given non-default [value].
 *
 * @param T property type.
 *
 * @param value non-default value to wrap.
 *
 * @return a new [DefaultableProperty] instance containing the non-default value.
 */
fun <T> NonDefaultedProperty(value: T): DefaultableProperty<T> =
  BasicDefaultableProperty(1, nonDefaultValue = value)

/**
 * Creates a [DefaultableProperty] that wraps the given [defaultValue].
 *
 * @param T property type.
 *
 * @param defaultValue default value to wrap.
 *
 * @return a new [DefaultableProperty] instance containing the default value.
 */
fun <T> DefaultedProperty(defaultValue: T): DefaultableProperty<T> =
  BasicDefaultableProperty(2, defaultValue)

/**
 * Creates a [DefaultableProperty] that wraps the given [defaultValue] with the
 * given non-default [value].
 *
 * @param T property type.
 *
 * @param defaultValue default value to wrap.
 * @param value        non-default value to wrap.
 *
 * @return a new [DefaultableProperty] instance containing both of the given
 *   values.
 */
fun <T> DefaultedProperty(defaultValue: T, value: T): DefaultableProperty<T> =
  BasicDefaultableProperty(3, defaultValue, value)

/**
 * Creates an empty [MutableDefaultableProperty] instance.
 */
fun <T> MutableDefaultableProperty(): MutableDefaultableProperty<T> = BasicMutableDefaultableProperty<T>()

/**
 * Creates a [MutableDefaultableProperty] that wraps the given non-default
 * [value].
 *
 * @param T property type.
 *
 * @param value non-default value to wrap.
 *
 * @return a new [MutableDefaultableProperty] instance containing the non-default value.
 */
fun <T> MutableNonDefaultedProperty(value: T): MutableDefaultableProperty<T> =
  BasicMutableDefaultableProperty<T>(1, nonDefaultValue = value)

/**
 * Creates a [MutableDefaultableProperty] that wraps the given [defaultValue].
 *
 * @param T property type.
 *
 * @param defaultValue default value to wrap.
 *
 * @return a new [MutableDefaultableProperty] instance containing the default value.
 */
fun <T> MutableDefaultedProperty(defaultValue: T): MutableDefaultableProperty<T> =
  BasicMutableDefaultableProperty<T>(2, defaultValue)

/**
 * Creates a [MutableDefaultableProperty] that wraps the given [defaultValue]
 * with the given non-default [value].
 *
 * @param T property type.
 *
 * @param defaultValue default value to wrap.
 * @param value        non-default value to wrap.
 *
 * @return a new [MutableDefaultableProperty] instance containing both of the
 *   given values.
 */
fun <T> MutableDefaultableProperty(defaultValue: T, value: T): MutableDefaultableProperty<T> =
  BasicMutableDefaultableProperty(3, defaultValue, value)

/**
 * Wraps this value in a [Property] instance.
 *
 * @return a [Property] wrapping this value.
 */
inline fun <T> T.asProperty() = Property(this)

/**
 * Attempts to return the value held in this [Property], returning null if no
 * value is set.
 *
 * @return the value held in this [Property] or null if no value is set.
 */
inline fun <T> Property<T>.getOrNull(): T? =
  if (this.isSet)
    get()
  else
    null

/**
 * Attempts to return the value held in this [Property], returning [fallback]
 * if no value is set.
 *
 * @see Property.get
 *
 * @param fallback value to return if this [Property] doesn't have a value.
 *
 * @return the value held in this [Property], or [fallback] if no value is set.
 */
inline infix fun <T> Property<T>.getOr(fallback: T): T =
  if (this.isSet)
    get()
  else
    fallback

/**
 * Returns this [Property] if it currently has a value set, otherwise returns a
 * new, set [Property] wrapping the value computed by [other].
 *
 * @param other Producer that will be invoked to acquire a value for the
 * resultant [Property] whenever this [Property] has no value set.
 *
 * @return this [Property] if it currently has a value set, otherwise a set
 * [Property] containing the value computed by [other].
 */
inline fun <T> Property<T>.mapAbsent(other: () -> T) =
  if (this.isSet)
    /**
     * When set, this same instance is returned rather than a new one. If it is mutable, later
     * changes stay visible through the result. other is not invoked in that case.
     */
    this
  else
    Property(other())

/**
 * Attempts to return the value held in this [Property], returning the result of
 * invoking [fn] if no value is set.
 *
 * Note that [fn] is guaranteed to only be invoked at most once, but it is not
 * guaranteed to be invoked if this property has a value set already.
 *
 * @see Property.get
 *
 * @param fn the function to invoke to get a value whenever this [Property] has
 *   no value set.
 *
 * @return the value held in this [Property], or the result of invoking [fn] if
 *   no value is set.
 */
inline fun <T> Property<T>.getOrCompute(fn: () -> T) =
  if (this.isSet)
    get()
  else
    fn()

/**
 * Returns the value held in this [Property] if there is a value set.
 *
 * If there is no value set, then this method will throw the exception returned
 * by [fn].
 */
inline fun <T> Property<T>.getOrThrow(fn: () -> Throwable): T {
  // The check runs before fn, so the exception is only built when no value is set.
  if (!isSet)
    // Whatever fn returns is thrown as is. If fn itself throws, that exception propagates instead.
    throw fn()

  // Reached only after isSet returned true.
  return get()
}


/**
 * Returns the value held in this [Property] if there is a value set.
 *
 * If there is no value set, then this method will throw the given [ex]
 * exception.
 */
inline fun <T> Property<T>.getOrThrow(ex: Throwable): T {
  // Unlike the lambda overload, ex is built by the caller before this call, even when a value is
  // set and it is never thrown.
  if (!isSet)
    // The stack trace of ex points to where the caller created it, not to this throw.
    throw ex

  // Reached only after isSet returned true.
  return get()
}

/**
 * Sets [value] as the focal value for this property if and only if this
 * property does not hold a value.
 *
 * @param value Value to set if this [MutableProperty] does not currently have
 * a value set.
 *
 * @return this [MutableProperty].
 */
inline fun <T> MutableProperty<T>.setIfAbsent(value: T) =
  this.apply { if (!isSet) set(value) }

/**
 * Sets the value returned by running [fn] as the focal value for this property
 * if and only if this property does not currently hold a value.
 *
 * @param fn Method that will be run to get the value that will be set for this
 * [MutableProperty] if and only if there is no value currently set for the
 * property.
 *
 * @return this [MutableProperty].
 */
inline fun <T> MutableProperty<T>.computeIfAbsent(fn: () -> T) =
  this.apply { if (!isSet) set(fn()) }
