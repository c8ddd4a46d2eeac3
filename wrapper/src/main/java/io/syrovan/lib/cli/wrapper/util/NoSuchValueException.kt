/*
 * Unchecked exception for an unset value. @JvmOverloads also gives Java a no-argument constructor.
 */
package io.syrovan.lib.cli.wrapper.util

open class NoSuchValueException
  @JvmOverloads constructor(msg: String = "attempted to unwrap a value that had not been set")
: RuntimeException(msg)
