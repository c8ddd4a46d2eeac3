package io.syrovan.lib.cli.wrapper.serial.properties

import java.nio.CharBuffer

/**
 * Writes a camelCase property name as words: a new word starts at an upper-case letter that follows
 * a lower-case letter or a digit.
 */
abstract class AbstractPropertyNameFormatter {
  fun format(name: String): String {
    val buffer = CharBuffer.allocate(bufferSize(name))
    var start = 0
    for (i in 1..name.length) {
      if (i == name.length || name[i].isUpperCase() && (name[i - 1].isLowerCase() || name[i - 1].isDigit())) {
        val word = name.substring(start, i)
        if (start == 0) {
          firstWord(word, buffer)
        } else {
          wordSeparator(buffer)
          subsequentWord(word, buffer)
        }
        start = i
      }
    }
    return buffer.flip().toString()
  }

  abstract fun bufferSize(name: String): Int

  abstract fun wordSeparator(buffer: CharBuffer)

  open fun firstWord(word: String, buffer: CharBuffer) = subsequentWord(word, buffer)

  abstract fun subsequentWord(word: String, buffer: CharBuffer)
}
