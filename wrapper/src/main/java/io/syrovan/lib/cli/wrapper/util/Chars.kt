/*
 * NUL constant plus inline checks for printable ASCII (0x20 to 0x7E), backslash and apostrophe.
 */
package io.syrovan.lib.cli.wrapper.util

const val CHAR_NULL = '\u0000'

inline fun Char.isPrintable() =
  code < 128 && code.toByte() in 0x20..0x7E

inline fun Char.isBackSlash() =
  this == '\\'

inline fun Char.isApostrophe() =
  this == '\''
