package io.syrovan.lib.cli.wrapper.serial.properties

import java.nio.CharBuffer

class UpperKebabCasePropertyNameFormatter : AbstractPropertyNameFormatter() {
  override fun bufferSize(name: String): Int = name.length * 2
  override fun wordSeparator(buffer: CharBuffer) { buffer.put('-') }
  override fun subsequentWord(word: String, buffer: CharBuffer) {
    // ASCII-only upper-casing; other characters are written unchanged.
    for (c in word)
      // Subtracting 32 turns a lowercase ASCII letter into its capital, e.g. 'a' (97) becomes 'A'
      // (65).
      buffer.put(if (c in 'a'..'z') c - 32 else c)
  }
}
