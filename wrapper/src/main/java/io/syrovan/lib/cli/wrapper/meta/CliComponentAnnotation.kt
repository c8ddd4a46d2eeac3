/*
 * Sealed supertype that lets argument and flag wrappers share the required check.
 */
package io.syrovan.lib.cli.wrapper.meta

sealed interface CliComponentAnnotation {
  val required: Boolean
}
