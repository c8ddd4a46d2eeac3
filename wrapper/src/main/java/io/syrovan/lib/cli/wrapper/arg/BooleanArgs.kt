package io.syrovan.lib.cli.wrapper.arg

import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter

/**
 * Factory functions for boolean arguments, along with static boolean
 * formatters.
 */
public object BooleanArgs {
  /**
   * Creates a boolean argument that must be set in order to pass validation.
   *
   * @return A new boolean argument.
   *
   * @see optional
   * @see required
   */
  @JvmStatic
  public fun required(): BooleanArgument = BooleanArgumentImpl()

  /**
   * Creates a boolean argument that must be set in order to pass validation
   * and will serialize using the given formatter.
   *
   * @param formatter Boolean formatter for the argument.
   *
   * @return A new boolean argument.
   *
   * @see optional
   * @see required
   */
  @JvmStatic
  public fun required(formatter: ArgumentFormatter<Boolean>): BooleanArgument =
    BooleanArgumentImpl(formatter)

  /**
   * Creates a boolean argument that defaults to the given default value.
   *
   * @param default Value the argument will have if it is not explicitly set.
   *
   * @return A new boolean argument.
   *
   * @see optional
   * @see required
   */
  @JvmStatic
  public fun optional(default: Boolean): BooleanArgument =
    BooleanArgumentImpl(default)

  /**
   * Creates a boolean argument that defaults to the given default value and
   * will serialize using the given formatter.
   *
   * @param default Value the argument will have if it is not explicitly set.
   *
   * @param formatter Boolean formatter for the argument.
   *
   * @return A new boolean argument.
   *
   * @see optional
   * @see required
   */
  @JvmStatic
  public fun optional(default: Boolean, formatter: ArgumentFormatter<Boolean>): BooleanArgument =
    BooleanArgumentImpl(default, formatter)

  /**
   * Static formatter method which serializes a boolean using a word.
   *
   * When the boolean contained in the component is `true`, this function will
   * return `"yes"`, otherwise it will return `"no"`.
   *
   * @param value Boolean value to be formatted.
   *
   * @return `"yes"` if the boolean is `true`, otherwise it will return `"no"`.
   */
  @JvmStatic
  public fun formatYesNo(value: Boolean): String =
    if (value) "yes"
    else "no"

  /**
   * Static formatter method which serializes a boolean using `"1"` to represent
   * the `true` value, and `"0"` to represent the `false` value.
   *
   * @param value Boolean value to be formatted.
   *
   * @return `"1"` if the boolean is `true`, otherwise it will return `"0"`.
   */
  @JvmStatic
  public fun formatBinary(value: Boolean): String =
    if (value) "1"
    else "0"
}
