package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.reflect.PropertyReference

/**
 * A CLI call component that has been resolved against its owning property.
 */
sealed interface ResolvedComponent<T, V> : CliCallComponent, PropertyReference<T, V>
