/*
 * Tests the property holders by what they do: whether a value is set, whether a default exists,
 * and which exception each accessor throws when neither is there. Each variant is built directly.
 * The mutable ones are changed with set and unset and then read back through get, getOrDefault and
 * the fallback getters. A missing value surfaces as NoSuchValueException and a missing default as
 * NoSuchDefaultValueException.
 */
package io.syrovan.lib.cli.wrapper.util

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PropertiesTest {
  @Test
  fun `plain and mutable properties are set only when given a value`() {
    assertFalse(Property<String>().isSet)
    assertThrows<NoSuchValueException> { Property<String>().get() }
    assertEquals("a", Property("a").get())

    val mutable = MutableProperty<String?>()
    assertFalse(mutable.isSet)
    // Setting null still counts as set, so isSet tracks whether a value is present, not whether it
    // is non-null.
    mutable.set(null)
    assertTrue(mutable.isSet)
    assertNull(mutable.get())
    mutable.unset()
    assertThrows<NoSuchValueException> { mutable.get() }
    assertEquals("b", MutableProperty("b").get())
  }

  @Test
  fun `defaultable properties keep the value and the default apart`() {
    val empty = DefaultableProperty<Int>()
    assertFalse(empty.isSet)
    assertFalse(empty.hasDefault)
    assertThrows<NoSuchDefaultValueException> { empty.default }
    // With neither a value nor a default, getOrDefault reports the missing value, not the missing
    // default.
    assertThrows<NoSuchValueException> { empty.getOrDefault() }

    val value = NonDefaultedProperty(1)
    assertTrue(value.isSet)
    assertFalse(value.hasDefault)
    assertEquals(1, value.getOrDefault())

    val default = DefaultedProperty(2)
    assertFalse(default.isSet)
    assertEquals(2, default.getOrDefault())
    assertThrows<NoSuchValueException> { default.get() }

    // The first argument becomes the default, so getOrDefault prefers the set value 3 over the
    // default 2.
    val both = DefaultedProperty(2, 3)
    assertEquals(3, both.getOrDefault())
    assertEquals(2, both.default)
  }

  @Test
  fun `a mutable defaultable property falls back to its default once unset`() {
    val property = MutableDefaultedProperty(5)
    assertEquals(5, property.getOrDefault())
    property.set(6)
    assertEquals(6, property.getOrDefault())
    property.unset()
    assertEquals(5, property.getOrDefault())
    assertThrows<NoSuchValueException> { property.get() }

    assertEquals(7, MutableNonDefaultedProperty(7).get())
    assertFalse(MutableNonDefaultedProperty(7).hasDefault)
    // getOrDefault returns the second argument, 8, just as DefaultedProperty(2, 3) returned its
    // second argument.
    assertEquals(8, MutableDefaultableProperty(9, 8).getOrDefault())
    assertFalse(MutableDefaultableProperty<Int>().isSet)
  }

  @Test
  fun `getters fall back only when no value is set`() {
    val unset = Property<String>()
    val set = Property("v")
    assertEquals("f", unset.getOr("f"))
    // getOr also works in infix form.
    assertEquals("v", set getOr "f")
    assertNull(unset.getOrNull())
    assertEquals("v", set.getOrNull())
    assertEquals("c", unset.getOrCompute { "c" })
    // The throwing lambda shows that the supplier is never evaluated while a value is present.
    assertEquals("v", set.getOrCompute { throw AssertionError("not called when set") })
    assertThrows<IllegalArgumentException> { unset.getOrThrow { IllegalArgumentException() } }
    assertThrows<IllegalStateException> { unset.getOrThrow(IllegalStateException()) }
    assertEquals("v", set.getOrThrow { IllegalArgumentException() })
  }

  @Test
  fun `mapAbsent, setIfAbsent and computeIfAbsent leave a set value alone`() {
    val set = MutableProperty("v")
    // A set property comes back as the same instance, while an unset one yields a property holding
    // the mapped value.
    assertSame(set, set.mapAbsent { "other" })
    assertEquals("m", Property<String>().mapAbsent { "m" }.get())

    assertEquals("v", set.setIfAbsent("other").get())
    assertEquals("n", MutableProperty<String>().setIfAbsent("n").get())
    assertEquals("v", set.computeIfAbsent { throw AssertionError("not called when set") }.get())
    assertEquals("c", MutableProperty<String>().computeIfAbsent { "c" }.get())
  }

  @Test
  fun `toImmutable copies the value at that moment`() {
    val source = MutableProperty("a")
    val copy = source.toImmutable()
    // Changing or unsetting the source afterwards leaves the copy still holding "a".
    source.set("b")
    assertEquals("a", copy.get())
    source.unset()
    assertFalse(source.toImmutable().isSet)
  }
}
