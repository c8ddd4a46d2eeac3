package io.syrovan.lib.cli.wrapper.serial

import io.syrovan.lib.cli.wrapper.Argument
import io.syrovan.lib.cli.wrapper.Flag
import io.syrovan.lib.cli.wrapper.UnsetArgumentDefaultException
import io.syrovan.lib.cli.wrapper.UnsetCliComponentException
import io.syrovan.lib.cli.wrapper.shell.SH
import io.syrovan.lib.cli.wrapper.util.CharacterAppender
import io.syrovan.lib.cli.wrapper.util.dump
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.jvmErasure

/**
 * Turns a command object, whose properties are delegated to [Flag]s and [Argument]s, into the
 * argument string for a shell.
 */
object CliSerializer {
  /**
   * Writes the components of [value] in the order their properties are declared. An unset component
   * is left out, unless it is required and has no default: then it is an error. A set component is
   * written when it is required or its filters say so.
   *
   * @throws UnsetCliComponentException for an unset required flag without a default.
   * @throws UnsetArgumentDefaultException for an unset required positional argument without a
   * default.
   */
  @JvmStatic
  fun serialize(value: Any, config: CliSerializationConfig = CliSerializationConfig()): String {
    val out = Appender(config)
    for (property in componentProperties(value)) {
      @Suppress("UNCHECKED_CAST")
      val type = property.returnType.jvmErasure as KClass<Any>
      @Suppress("UNCHECKED_CAST")
      when (val component = property.getDelegate(value)) {
        is Flag<*, *> -> {
          val resolved = ResolvedFlagImpl(component as Flag<Argument<Any?>, Any?>, property, type)
          if (!component.argument.isSet) {
            if (component.isRequired && !component.argument.hasDefault)
              throw UnsetCliComponentException(resolved, config)
          } else if (component.isRequired || component.shouldSerialize(config, resolved)
            && component.argument.shouldSerialize(config, resolved)) {
            component.writeToString(out)
          }
        }

        is Argument<*> -> {
          val resolved = ResolvedArgumentImpl(component as Argument<Any?>, property, type)
          if (!component.isSet) {
            if (component.isRequired && !component.hasDefault)
              throw UnsetArgumentDefaultException()
          } else if (component.isRequired || component.shouldSerialize(config, resolved)) {
            out.putArgument(component)
          }
        }
      }
    }
    return out.words.joinToString(" ")
  }

  // Kotlin reflection lists properties by name; the JVM lists fields in declaration order.
  @Suppress("UNCHECKED_CAST")
  private fun componentProperties(value: Any): List<KProperty1<Any, Any?>> {
    val byDelegateField = value::class.memberProperties.associateBy { "${it.name}\$delegate" }
    return generateSequence<Class<*>>(value.javaClass) { it.superclass }.toList().asReversed()
      .flatMap { type -> type.declaredFields.mapNotNull { byDelegateField[it.name] } }
      .map { (it as KProperty1<Any, Any?>).apply { isAccessible = true } }
  }

  /**
   * Collects the words of the command line; an argument's text is quoted when it asks for it.
   */
  private class Appender(private val config: CliSerializationConfig) : CliAppender<Any, Any?>, CliArgumentAppender {
    val words = mutableListOf<String>()

    private val text = StringBuilder()

    override fun putLongFlag(name: String) = apply { words.add(config.longFlagPrefix + name) }

    override fun putShortFlag(name: Char) = apply { words.add(config.shortFlagPrefix + name) }

    override fun putArgument(argument: Argument<Any?>) = apply {
      argument.writeToString(this)
      val value = text.dump()
      if (argument.shouldQuote)
        words.add(quote(value))
      else if (value.isNotEmpty())
        words.add(value)
    }

    private fun quote(value: String): String {
      val quoted = StringBuilder()
      SH().quote(value, object : CharacterAppender {
        override fun append(c: Char) {
          quoted.append(c)
        }
      })
      return quoted.toString()
    }

    override fun appendString(value: String) {
      text.append(value)
    }

    override fun appendChar(value: Char) {
      text.append(value)
    }

    override fun appendChar(value: Byte) {
      text.append(value.toInt().toChar())
    }
  }
}
