/*
 * Keeps a stack in a mutable list whose last element is the top; both stackOf builders reverse
 * their input so that the first item given ends up on top.
 */
package io.syrovan.lib.k.stack

/**
 * A last-in-first-out stack; the last element of [items] is the top.
 */
class Stack<T>(items: Array<out T>) {
  private val items = items.toMutableList()

  val size: Int
    get() = items.size

  fun isEmpty() = items.isEmpty()

  fun push(item: T) {
    items.add(item)
  }

  fun pop(): T = if (items.isEmpty()) throw NoSuchElementException("Stack is empty.") else items.removeAt(items.lastIndex)

  fun peek(): T = if (items.isEmpty()) throw NoSuchElementException("Stack is empty.") else items.last()
}

fun <T> stackOf(vararg items: T): Stack<T> {
  // For example, stackOf(1, 2, 3) stores [3, 2, 1], so pop() returns 1 first.
  items.reverse()
  return Stack(items)
}

fun <T> stackOf(items: Iterable<T>): Stack<T> {
  @Suppress("UNCHECKED_CAST")
  val tmp = items.toList().toTypedArray<Any?>() as Array<T>
  tmp.reverse()
  return Stack(tmp)
}
