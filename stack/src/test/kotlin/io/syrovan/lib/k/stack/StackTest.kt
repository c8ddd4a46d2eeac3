/*
 * Checks stack ordering and failure cases. The first item passed to stackOf is the top, and
 * building from a list leaves that list unchanged. push adds on top, and pop and peek throw
 * NoSuchElementException on an empty stack.
 */
package io.syrovan.lib.k.stack

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StackTest {
  @Test
  fun `the first item given is the top`() {
    val stack = stackOf(1, 2, 3)
    // stackOf reverses its arguments so that 1 ends up last in the backing list, which is the top;
    // the pops therefore come out 1, 2, 3.
    assertEquals(listOf(1, 2, 3), listOf(stack.pop(), stack.pop(), stack.pop()))
    assertTrue(stack.isEmpty())
  }

  @Test
  fun `a stack of a list leaves the list as it was`() {
    val items = listOf("a", "b", "c")
    val stack = stackOf(items)
    assertEquals("a", stack.pop())
    assertEquals(listOf("a", "b", "c"), items)
  }

  @Test
  fun `push puts an item on top`() {
    val stack = stackOf(1, 2)
    stack.push(0)
    assertEquals(0, stack.peek())
    assertEquals(3, stack.size)
  }

  @Test
  fun `pop and peek on an empty stack throw`() {
    val stack = stackOf<Int>()
    assertThrows<NoSuchElementException> { stack.pop() }
    assertThrows<NoSuchElementException> { stack.peek() }
  }
}
