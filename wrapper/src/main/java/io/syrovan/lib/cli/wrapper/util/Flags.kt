package io.syrovan.lib.cli.wrapper.util

/**
 * Should the given character be considered valid for use in a long or short
 * parameter flag
 *
 * Valid characters consist of:
 *
 * * ASCII Letters (`a`-`z` and `A`-`Z`)
 * * ASCII Numbers (`0`-`9`)
 * * The `%` symbol
 * * The symbols `+`,`,`,`-`,`.`, and `/`
 * * The symbols `:`, `=`, `@`, `^`, and `_`
 *
 * Values outside these set will fail this validation.
 *
 * @receiver This function is applied to [Char].
 *
 * @return Whether or not this character can be used as part of a parameter
 * flag.
 */
inline fun Char.isValidShortFlag(): Boolean = this.toInt().let {
           // toInt gives the UTF-16 code unit, so any non-ASCII character falls outside every
           // range here and is rejected. The range 0x2b..0x2f spans exactly `+`, `,`, `-`, `.` and
           // `/`. Because `-` passes, the prefix overload is the only one that rejects the prefix
           // character.
           it in 0x61..0x7a ||
           it in 0x41..0x5a ||
           it in 0x30..0x39 ||
           it == 0x25       ||
           it in 0x2b..0x2f ||
           it == 0x3a       ||
           it == 0x3d       ||
           it == 0x40       ||
           it == 0x5e       ||
           it == 0x5f
        }

/**
 * Should the given character be considered valid for use in a long or short
 * parameter flag
 *
 * Valid characters consist of:
 *
 * * ASCII Letters (`a`-`z` and `A`-`Z`)
 * * ASCII Numbers (`0`-`9`)
 * * The `%` symbol
 * * The symbols `+`,`,`,`-`,`.`, and `/`
 * * The symbols `:`, `=`, `@`, `^`, and `_`
 *
 * Values outside these set, or equal to [prefix], will fail this validation.
 *
 * @receiver This function is applied to [Char].
 *
 * @return Whether or not this character can be used as part of a parameter
 * flag.
 */
inline fun Char.isValidShortFlag(prefix: Char): Boolean = this != prefix && this.isValidShortFlag()

/**
 * Should the given character be considered valid for use in a long or short
 * parameter flag
 *
 * Valid characters consist of:
 *
 * * ASCII Letters (`a`-`z` and `A`-`Z`)
 * * ASCII Numbers (`0`-`9`)
 * * The `%` symbol
 * * The symbols `+`,`,`,`-`,`.`, and `/`
 * * The symbols `:`, `=`, `@`, `^`, and `_`
 *
 * Values outside these set will fail this validation.
 *
 * @receiver This function is applied to [Byte].
 *
 * @return Whether or not this character can be used as part of a parameter
 * flag.
 */
inline fun Byte.isValidShortFlag(): Boolean = this.toInt().let {
           // Byte.toInt sign-extends, so bytes 0x80..0xFF become -128..-1 and match no range. Each
           // byte of a multi-byte UTF-8 character is therefore rejected, keeping this byte check
           // in line with the Char check. For example, 0xC3 becomes -61 and fails, while 0x2D
           // (`-`) becomes 45 and passes. Keep these ranges identical to the Char version above,
           // or the two checks will disagree.
           it in 0x61..0x7a ||
           it in 0x41..0x5a ||
           it in 0x30..0x39 ||
           it == 0x25       ||
           it in 0x2b..0x2f ||
           it == 0x3a       ||
           it == 0x3d       ||
           it == 0x40       ||
           it == 0x5e       ||
           it == 0x5f
        }

/**
 * Should the given character be considered valid for use in a long or short
 * parameter flag
 *
 * Valid characters consist of:
 *
 * * ASCII Letters (`a`-`z` and `A`-`Z`)
 * * ASCII Numbers (`0`-`9`)
 * * The `%` symbol
 * * The symbols `+`,`,`,`-`,`.`, and `/`
 * * The symbols `:`, `=`, `@`, `^`, and `_`
 *
 * Values outside these set, or equal to [prefix], will fail this validation.
 *
 * @receiver This function is applied to [Byte].
 *
 * @return Whether or not this character can be used as part of a parameter
 * flag.
 */
inline fun Byte.isValidShortFlag(prefix: Byte): Boolean = this != prefix && this.isValidShortFlag()


/**
 * A long flag is valid when it is not blank and every one of its characters
 * passes [Char.isValidShortFlag].
 *
 * @receiver This function is applied to [String].
 *
 * @return Whether or not this string can be used as a long parameter flag.
 */
inline fun String.isValidLongFlag(): Boolean =
  this.isNotBlank() && all { it.isValidShortFlag() }

/**
 * A long flag is valid when it is not blank, does not contain [delimiter], and
 * every one of its characters passes [Char.isValidShortFlag].
 *
 * @receiver This function is applied to [String].
 *
 * @return Whether or not this string can be used as a long parameter flag.
 */
inline fun String.isValidLongFlag(delimiter: Char): Boolean =
  this.isNotBlank() && all { it.isValidShortFlag(delimiter) }

/**
 * Should this string be treated as a "value splitter" according to the
 * library definition, that is, a non-empty string made up only of whitespace.
 *
 * @receiver This function is applied to [String].
 *
 * @return Whether or not this string should be treated as a "value splitter"
 * */
inline fun String.isSplitableValueDivider(): Boolean =
  this.isNotEmpty() && this.isBlank()
