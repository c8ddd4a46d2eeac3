package io.syrovan.lib.cli.wrapper.util

internal class SimpleProperty<T>: MutableProperty<T> {
  private var value: T? = null

  override var isSet = false
    private set

  constructor(): super()
  constructor(value: T) {
    this.set(value)
  }

  override fun get(): T =
    if (!isSet)
      throw NoSuchValueException()
    else
      @Suppress("UNCHECKED_CAST")
      value as T

  override fun set(value: T) {
    this.value = value
    isSet = true
  }

  override fun unset() {
    value = null
    isSet = false
  }

  // An unset property, a null value, or a null mapping result all yield an unset property.
  inline fun <R: Any> map(fn: (T) -> R?): SimpleProperty<R> {
    // A stored null counts as absent here, so fn never receives null. If fn returns null, map
    // returns early with an empty property.
    val v = if (isSet) get() else null
    return if (v == null)
      SimpleProperty()
    else
      SimpleProperty(fn(v) ?: return SimpleProperty())
  }
}
