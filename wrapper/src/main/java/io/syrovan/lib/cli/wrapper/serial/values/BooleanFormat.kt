package io.syrovan.lib.cli.wrapper.serial.values

/**
 * Shared formatters for Boolean argument values. Each property is an inline getter, so every read
 * runs the getter again at the call site instead of returning a stored instance. Pick the variant
 * whose spelling the target program parses: Binary writes one character, while the others write
 * whole words in the stated case.
 */
object BooleanFormat {
  /**
   * Ensures that a boolean `true` value is rendered as `YES` in uppercase and
   * that a boolean `false` value is rendered as `NO` in uppercase.
   */
  @JvmStatic
  inline val YesNoUpper: ArgumentFormatter<Boolean>
    get() = ArgumentFormatter { it, c -> c.appendString(if (it) "YES" else "NO") }

  /**
   * Ensures that a boolean `true` value is rendered as `Yes` in title case and
   * that a boolean `false` value is rendered as `No` in title case.
   */
  @JvmStatic
  inline val YesNoTitle: ArgumentFormatter<Boolean>
    get() = ArgumentFormatter { it, c -> c.appendString(if (it) "Yes" else "No") }

  /**
   * Ensures that a boolean `true` value is rendered as `yes` in lowercase and
   * that a boolean `false` value is rendered as `no` in lowercase.
   */
  @JvmStatic
  inline val YesNoLower: ArgumentFormatter<Boolean>
    get() = ArgumentFormatter { it, c -> c.appendString(if (it) "yes" else "no") }

  /**
   * Ensures that a boolean `true` value is rendered as `1` and a boolean
   * `false` value is rendered as `0`.
   */
  @JvmStatic
  inline val Binary: ArgumentFormatter<Boolean>
    get() = ArgumentFormatter { it, c -> c.appendChar(if (it) '1' else '0') }

  /**
   * Ensures that a boolean `true` value is rendered as `TRUE` in uppercase and a
   * boolean `false` value is rendered as `FALSE` in uppercase.
   */
  @JvmStatic
  inline val TrueFalseUpper: ArgumentFormatter<Boolean>
    get() = ArgumentFormatter { it, c -> c.appendString(if (it) "TRUE" else "FALSE") }

  /**
   * Ensures that a boolean `true` value is rendered as `True` in title case and a
   * boolean `false` value is rendered as `False` in title case.
   */
  @JvmStatic
  inline val TrueFalseTitle: ArgumentFormatter<Boolean>
    get() = ArgumentFormatter { it, c -> c.appendString(if (it) "True" else "False") }

  /**
   * Ensures that a boolean `true` value is rendered as `true` in lowercase and a
   * boolean `false` value is rendered as `false` in lowercase.
   */
  @JvmStatic
  inline val TrueFalseLower: ArgumentFormatter<Boolean>
    get() = ArgumentFormatter { it, c -> c.appendString(if (it) "true" else "false") }
}
