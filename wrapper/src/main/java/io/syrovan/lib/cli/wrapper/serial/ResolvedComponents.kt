package io.syrovan.lib.cli.wrapper.serial

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.ResolvedArgument
import io.syrovan.lib.cli.wrapper.ResolvedFlag
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * A flag together with the property that it is the delegate of.
 */
internal class ResolvedFlagImpl<T, V>(
  flag: Flag<Argument<V>, V>,
  override val property: KProperty1<T, V>,
  override val type: KClass<out V & Any>,
) : ResolvedFlag<T, V>, Flag<Argument<V>, V> by flag

/**
 * A positional argument together with the property that it is the delegate of.
 */
internal class ResolvedArgumentImpl<T, V>(
  argument: Argument<V>,
  override val property: KProperty1<T, V>,
  override val type: KClass<out V & Any>,
) : ResolvedArgument<T, V>, Argument<V> by argument
