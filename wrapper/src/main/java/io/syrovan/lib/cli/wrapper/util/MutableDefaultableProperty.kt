/*
 * Joins the default-value and mutable property contracts into one type.
 */
package io.syrovan.lib.cli.wrapper.util

interface MutableDefaultableProperty<T> : DefaultableProperty<T>, MutableProperty<T>
