/*
 * Byte constants and an equality helper; one and two serve as flag masks.
 */
package io.syrovan.lib.cli.wrapper.util

object Bytes {
  val zero: Byte
    inline get() = 0

  val one: Byte
    inline get() = 1

  val two: Byte
    inline get() = 2

  inline fun equal(l: Byte, r: Byte): Boolean = l == r
}
