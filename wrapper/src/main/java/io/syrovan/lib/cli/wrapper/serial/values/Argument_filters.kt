/*
 * Casts predicates between type parameters and defines the typed zero constants that the general
 * default filter compares values against.
 */
package io.syrovan.lib.cli.wrapper.serial.values

import io.syrovan.lib.cli.wrapper.Argument

/**
 * The cast only reinterprets erased type parameters, so nothing is checked at this point.
 */
fun <A : Argument<V>, V> ArgumentPredicate<*, *>.unsafeCast() =
  this as ArgumentPredicate<A, V>

fun ArgumentPredicate<*, *>.forceAny() =
  this as ArgumentPredicate<Argument<Any>, Any>


/**
 * Each constant is a getter, giving a zero of one exact type for the per-type equality checks.
 */
internal val byteZero: Byte get() = 0

internal val shortZero: Short get() = 0

internal val intZero: Int get() = 0

internal val longZero: Long get() = 0

internal val floatZero: Float get() = 0F

internal val doubleZero: Double get() = 0.0

internal val uByteZero: UByte get() = 0u

internal val uShortZero: UShort get() = 0u

internal val uIntZero: UInt get() = 0u

internal val uLongZero: ULong get() = 0u

internal val charZero: Char get() = 0.toChar()
