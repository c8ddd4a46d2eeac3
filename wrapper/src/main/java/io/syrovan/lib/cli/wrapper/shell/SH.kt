package io.syrovan.lib.cli.wrapper.shell

import io.syrovan.lib.cli.wrapper.util.CharacterAppender
import io.syrovan.lib.cli.wrapper.util.isApostrophe

/**
 * POSIX shell quoting.
 */
open class SH {
  open val name = "sh"

  /**
   * Writes [value] in single quotes; an apostrophe closes the quotes, is escaped and reopens them.
   */
  fun quote(value: String, out: CharacterAppender) {
    out.append('\'')
    for (c in value) {
      if (c.isApostrophe()) {
        out.append('\'')
        out.append('\\')
        out.append('\'')
      }
      out.append(c)
    }
    out.append('\'')
  }
}
