package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.serial.CliAppender
import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

/**
 * Prefers the long form, e.g. a long prefix of "--" with longForm "source" gives "--source".
 */
public fun Flag<*, *>.safeName(config: CliSerializationConfig): String =
  if (hasLongForm) config.longFlagPrefix + longForm
  else config.shortFlagPrefix + shortForm

/**
 * Writes the long form when [preferLong] and the flag has one, else the short form.
 */
public fun <V> CliAppender<*, V>.putPreferredFlagForm(flag: Flag<*, V>, preferLong: Boolean): CliAppender<*, V> =
  if (preferLong && flag.hasLongForm) putLongFlag(flag.longForm)
  else putShortFlag(flag.shortForm)
