/*
 * Receiver that accepts characters one at a time.
 */
package io.syrovan.lib.cli.wrapper.util

interface CharacterAppender {
  fun append(c: Char)
}
