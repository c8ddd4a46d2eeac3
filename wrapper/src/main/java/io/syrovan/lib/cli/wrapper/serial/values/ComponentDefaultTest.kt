package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig

/**
 * Decides whether a component's value counts as its default.
 */
interface ComponentDefaultTest<V, P> {
  fun valueIsDefault(value: V?, reference: P, config: CliSerializationConfig): Boolean
}
