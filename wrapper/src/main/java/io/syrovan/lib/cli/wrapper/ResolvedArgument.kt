package io.syrovan.lib.cli.wrapper

/**
 * A CLI argument component after resolving it against its owning data class
 * property.
 *
 * The owning data class property will be represented by this component using the
 * first type argument of the component, and the type argument of the argument
 * itself as a second type argument.
 *
 * At the time of resolution, a data instance will require a
 * [ResolvedComponent] with a type of that data instance's class, which this
 * component will satisfy.
 */
interface ResolvedArgument<T, V> : ResolvedComponent<T, V>, Argument<V>
