package io.syrovan.lib.cli.wrapper

/**
 * A CLI flag component after resolving it against its owning data class property.
 *
 * The owning data class property will be represented by this component using the
 * first type argument of the component, and the argument value of the flag
 * itself as a second type argument.  The flag type on this type will be
 * artificially set to Argument (flags cannot be used as standalone components)
 *
 * At the time of resolution, a data instance will require a
 * [ResolvedComponent] with a type of that data instance's class, which this
 * component will satisfy.
 */
interface ResolvedFlag<T, V> : ResolvedComponent<T, V>, Flag<Argument<V>, V>
