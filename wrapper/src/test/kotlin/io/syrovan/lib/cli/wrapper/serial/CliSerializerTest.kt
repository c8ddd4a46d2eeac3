/*
 * Tests CliSerializer end to end on small command classes whose properties delegate to flags and
 * positional arguments. Each case sets some properties, serializes them and compares the result
 * with an exact string, so the expected words pin down declaration order, the default prefixes,
 * which types quote their values, and what formatters and filters do. The last case hands the
 * output to a real sh and checks that quoting survives word splitting.
 */
package io.syrovan.lib.cli.wrapper.serial

import io.syrovan.lib.cli.wrapper.UnsetArgumentDefaultException
import io.syrovan.lib.cli.wrapper.UnsetCliComponentException
import io.syrovan.lib.cli.wrapper.arg.BooleanArgs
import io.syrovan.lib.cli.wrapper.arg.ByteArgs
import io.syrovan.lib.cli.wrapper.arg.IntArgs
import io.syrovan.lib.cli.wrapper.arg.ShortArgs
import io.syrovan.lib.cli.wrapper.arg.StringArgs
import io.syrovan.lib.cli.wrapper.arg.StringArgument
import io.syrovan.lib.cli.wrapper.arg.UIntArgument
import io.syrovan.lib.cli.wrapper.arg.doubleArg
import io.syrovan.lib.cli.wrapper.arg.nullableShortArg
import io.syrovan.lib.cli.wrapper.arg.nullableUIntArg
import io.syrovan.lib.cli.wrapper.arg.shortArg
import io.syrovan.lib.cli.wrapper.arg.ubyteArg
import io.syrovan.lib.cli.wrapper.arg.uintArg
import io.syrovan.lib.cli.wrapper.flag
import io.syrovan.lib.cli.wrapper.flag.StringFlag
import io.syrovan.lib.cli.wrapper.flag.UIntFlag
import io.syrovan.lib.cli.wrapper.flag.bigDecimalFlag
import io.syrovan.lib.cli.wrapper.flag.charFlag
import io.syrovan.lib.cli.wrapper.flag.fileFlag
import io.syrovan.lib.cli.wrapper.flag.intFlag
import io.syrovan.lib.cli.wrapper.flag.longFlag
import io.syrovan.lib.cli.wrapper.flag.nullableIntFlag
import io.syrovan.lib.cli.wrapper.flag.nullableStringFlag
import io.syrovan.lib.cli.wrapper.flag.stringFlag
import io.syrovan.lib.cli.wrapper.flag.uintFlag
import io.syrovan.lib.cli.wrapper.serial.values.ArgGeneralDefaultFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgNegOneFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgNullFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgZeroFilter
import io.syrovan.lib.cli.wrapper.serial.values.ArgumentFormatter
import io.syrovan.lib.cli.wrapper.serial.values.BooleanFormat
import io.syrovan.lib.cli.wrapper.serial.values.ByteFormat
import io.syrovan.lib.cli.wrapper.serial.values.FlagPredicate
import io.syrovan.lib.cli.wrapper.serial.values.IntFormat
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.File
import java.math.BigDecimal

class CliSerializerTest {
  /**
   * Declares two flags and then a required positional argument; the output follows this order.
   */
  class Copy {
    var source by stringFlag("source")
    var verbose by intFlag('v')
    var target by StringArgs.required()
  }

  @Test
  fun `a command object becomes its shell arguments`() {
    val copy = Copy().apply { source = "in.txt"; verbose = 2; target = "out" }
    // The String values come out single-quoted and the Int does not.
    assertEquals("--source 'in.txt' -v 2 'out'", CliSerializer.serialize(copy))
  }

  class Typed {
    var name by stringFlag("name")
    var initial by charFlag('i')
    var count by intFlag("count")
    var size by longFlag('s')
    var port by uintFlag("port")
    var ratio by bigDecimalFlag("ratio")
    var file by fileFlag("file")
    var mode by flag<String> { longForm = "mode"; shortForm = 'm' }
    /**
     * level is never assigned, so it reads as 3 but is left out: serialize skips any unset
     * component unless it is required without a default.
     */
    var level by intFlag("level") { default = 3 }
  }

  @Test
  fun `typed flags write their preferred form and value`() {
    val typed = Typed().apply {
      name = "n"; initial = 'x'; count = 7; size = 5L; port = 8080u
      ratio = BigDecimal("1E+3"); file = File("/tmp/a"); mode = "fast"
    }
    assertEquals(3, typed.level)
    assertEquals(
      "--name 'n' -i x --count 7 -s 5 --port 8080 --ratio 1000 --file '/tmp/a' --mode fast",
      CliSerializer.serialize(typed))
    assertEquals(
      "/name 'n' +i x /count 7 +s 5 /port 8080 /ratio 1000 /file '/tmp/a' /mode fast",
      CliSerializer.serialize(typed, CliSerializationConfig(longFlagPrefix = "/", shortFlagPrefix = "+")))
  }

  class Nullable {
    var tag by nullableStringFlag { longForm = "tag" }
    var depth by nullableIntFlag { shortForm = 'd' }
    var retries: UInt? by nullableUIntArg { }
    /**
     * shouldQuote = true quotes even this Short value, giving '3'.
     */
    var level by nullableShortArg { shouldQuote = true }
  }

  @Test
  fun `nullable flags are optional and a set null value writes nothing`() {
    val nullable = Nullable().apply { retries = 2u; level = 3 }
    // tag and depth are unset and omitted; retries writes 2 and level writes '3'.
    assertEquals("2 '3'", CliSerializer.serialize(nullable))
    nullable.tag = "t"
    nullable.depth = 4
    nullable.retries = null
    // retries is set but null, so it yields empty unquoted text, which putArgument drops; the
    // general flags' values are not quoted.
    assertEquals("--tag t -d 4 '3'", CliSerializer.serialize(nullable))
    // A fresh instance throws because at least one of its nullable positional arguments is
    // required and has no default.
    assertThrows<UnsetArgumentDefaultException> { CliSerializer.serialize(Nullable()) }
  }

  class Positional {
    var zeta by StringArgs.required()
    var alpha by IntArgs.optional(5)
    /**
     * An empty block leaves ubyteArg without a default, so UByteArgumentImpl makes it required.
     */
    var mid by ubyteArg { }
    var beta by doubleArg { default = 1.5 }
  }

  @Test
  fun `positional arguments keep declaration order and unset optional ones are left out`() {
    val positional = Positional().apply { zeta = "z"; mid = 9u }
    assertEquals(5, positional.alpha)
    // alpha reads as its default 5 but is unset, so only zeta and mid are written, and mid is
    // unquoted.
    assertEquals("'z' 9", CliSerializer.serialize(positional))
    positional.alpha = 1
    positional.beta = 2.5
    assertEquals("'z' 1 9 2.5", CliSerializer.serialize(positional))
  }

  class Formatted {
    var yes by BooleanArgs.optional(false, BooleanFormat.YesNoUpper)
    var hex by IntArgs.required(IntFormat.HexPadded)
    var letter by ByteArgs.required(ByteFormat.ASCII)
    var custom by ShortArgs.required(ArgumentFormatter.simple { "x$it" })
  }

  @Test
  fun `formatters decide how a value is written`() {
    val formatted = Formatted().apply { yes = true; hex = 0xf10; letter = 65; custom = 3 }
    // YesNoUpper writes YES, HexPadded writes 0xf10 as 00000f10, ASCII writes byte 65 as A, and
    // the custom formatter prefixes x.
    assertEquals("YES 00000f10 A x3", CliSerializer.serialize(formatted))
  }

  class Filtered {
    var always by uintArg { required = false }
    var general by doubleArg { default = 1.5; filter = ArgGeneralDefaultFilter }
    var notNull: UInt? by nullableUIntArg { required = false; filter = ArgNullFilter }
    var nonZero by uintArg { required = false; filter = ArgZeroFilter }
    var notNegOne by shortArg { required = false; filter = ArgNegOneFilter }
    /**
     * required = true outranks the zero filter, so forced writes 0 in both runs.
     */
    var forced by uintArg { required = true; filter = ArgZeroFilter }
    var skip by stringFlag("skip") {
      flagFilter = FlagPredicate<StringFlag, StringArgument, String> { flag, _, _ -> flag.argument.get() != "no" }
    }
    var port by uintFlag("port") {
      // The flag filter always rejects, yet port is written because required short-circuits the
      // check.
      required = true
      flagFilter = FlagPredicate<UIntFlag, UIntArgument, UInt> { _, _, _ -> false }
    }
  }

  @Test
  fun `filters leave out what they reject unless the component is required`() {
    val dropped = Filtered().apply {
      always = 0u; general = 1.5; notNull = null; nonZero = 0u; notNegOne = -1; forced = 0u; skip = "no"; port = 1u
    }
    // Kept are always (no filter) and forced (required), both as 0, plus port. Dropped are general
    // equal to its default, the null, the zero, the -1, and skip = no.
    assertEquals("0 0 --port 1", CliSerializer.serialize(dropped))
    val kept = Filtered().apply {
      always = 0u; general = 2.0; notNull = 3u; nonZero = 4u; notNegOne = 5; forced = 0u; skip = "yes"; port = 1u
    }
    // With non-default, non-null, non-zero and non-negative-one values every component is written,
    // and skip's String value is quoted.
    assertEquals("0 2.0 3 4 5 0 --skip 'yes' --port 1", CliSerializer.serialize(kept))
  }

  class Required {
    var source by stringFlag("source-file") { required = true }
  }

  class RequiredArgument {
    var target by StringArgs.required()
  }

  @Test
  fun `an unset required component without a default is an error`() {
    val error = assertThrows<UnsetCliComponentException> { CliSerializer.serialize(Required()) }
    // The message names the flag by its prefixed long form and names the property it delegates.
    assertEquals("required flag --source-file (property source) was not set and has no default", error.message)
    assertEquals("source", error.property.name)
    assertThrows<UnsetArgumentDefaultException> { CliSerializer.serialize(RequiredArgument()) }
  }

  @Test
  fun `quoted values come out of the shell as they went in`() {
    val copy = Copy().apply { source = "my file.txt"; verbose = 1; target = "it's here" }
    val line = CliSerializer.serialize(copy)
    // The serialized line is spliced unquoted into the script, so sh splits it into words and
    // printf prints one per line; this needs an sh on the path.
    val process = ProcessBuilder("sh", "-c", "printf '%s\\n' $line").start()
    val words = process.inputStream.bufferedReader().readLines()
    assertEquals(0, process.waitFor())
    // it's here was written as 'it'\''s here', which sh rejoins into one word with the apostrophe.
    assertEquals(listOf("--source", "my file.txt", "-v", "1", "it's here"), words)
  }
}
