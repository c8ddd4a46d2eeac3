package io.syrovan.lib.cli.wrapper

import io.syrovan.lib.cli.wrapper.serial.CliSerializationConfig
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * Signals that a [ResolvedComponent] was not set and had no default when
 * there was an attempt to build a call string for the CLI call.
 *
 * @param flag The [ResolvedFlag] instance that was unset.
 * @param config The [CliSerializationConfig] used during the active
 * serialization operation.
 */
class UnsetCliComponentException
/**
 * The message is computed before this object exists, so it can only draw on the flag and config
 * arguments.
 */
constructor(flag: ResolvedFlag<*, *>, config: CliSerializationConfig)
  : RuntimeException(makeErrorMessage(flag, config)),
    ResolvedComponent<Any, Any> {

  // The unset flag, viewed with erased type parameters.
  @Suppress("UNCHECKED_CAST")
  private val ref = flag as ResolvedComponent<Any, Any>

  // Delegates to the unset flag, so handlers see that flag's property and type.
  override val property: KProperty1<Any, Any>
    get() = ref.property

  override val type: KClass<out Any>
    get() = ref.type
}

private fun makeErrorMessage(flag: ResolvedFlag<*, *>, config: CliSerializationConfig) =
  "required flag ${flag.safeName(config)} (property ${flag.property.name}) was not set and has no default"
