package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.util.NoSuchDefaultValueException

/**
 * Exception thrown when attempting to fetch a default value for an
 * [Argument] component that has no default set.
 */
open class UnsetArgumentDefaultException : NoSuchDefaultValueException {
  /**
   * Creates a new `UnsetArgumentDefaultException` instance with a default error
   * message.
   */
  constructor() : this("attempted to fetch the default value for an argument that had none")

  /**
   * Creates a new `UnsetArgumentDefaultException` instance with the given error
   * message.
   *
   * @param msg The error message for this exception.
   */
  constructor(msg: String) : super(msg)
}
