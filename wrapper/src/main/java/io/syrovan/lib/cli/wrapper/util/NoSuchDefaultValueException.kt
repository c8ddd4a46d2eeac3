/*
 * Signals an unset default value. As a NoSuchValueException, one catch handles both cases.
 */
package io.syrovan.lib.cli.wrapper.util

open class NoSuchDefaultValueException
  @JvmOverloads constructor(msg: String = "attempted to unwrap a default value that had not been set")
: NoSuchValueException(msg)
