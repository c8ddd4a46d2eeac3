package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

/**
 * Prefers the long form, e.g. a long prefix of "--" with longForm "source" gives "--source".
 */
public fun Flag<*, *>.safeName(config: CliSerializationConfig): String =
  if (hasLongForm) config.longFlagPrefix + longForm
  else config.shortFlagPrefix + shortForm
