/*
 * Checks that the iterator helpers defer work until next is called: onEach, filter and map touch
 * elements only as results are pulled. It also checks that mapNonNull skips elements whose mapping
 * gives null.
 */
package io.syrovan.lib.cli.wrapper.util

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class IteratorTest {
  @Test
  fun `filter and map run only as the result is advanced`() {
    val seen = mutableListOf<Int>()
    val result = listOf(1, 2, 3, 4).iterator()
      .onEach { seen.add(it) }
      .filter { it % 2 == 0 }
      .map { it * 10 }
    assertEquals(emptyList<Int>(), seen)
    assertEquals(20, result.next())
    // The first next pulled 1, which fails the even test, and then 2, which becomes 20.
    assertEquals(listOf(1, 2), seen)
    assertEquals(40, result.next())
    assertEquals(false, result.hasNext())
  }

  @Test
  fun `mapNonNull drops null results`() {
    val result = listOf("1", "x", "3").iterator().mapNonNull { it.toIntOrNull() }
    assertEquals(listOf(1, 3), result.asSequence().toList())
  }
}
