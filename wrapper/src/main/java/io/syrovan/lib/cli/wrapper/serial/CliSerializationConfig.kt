package io.syrovan.lib.cli.wrapper.serial

/**
 * Settings for [CliSerializer]: the prefixes written before long and short flag forms.
 */
class CliSerializationConfig(
  val longFlagPrefix: String = "--",
  val shortFlagPrefix: String = "-",
)
