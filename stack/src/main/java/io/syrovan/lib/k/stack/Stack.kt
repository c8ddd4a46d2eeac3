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
