package io.syrovan.lib.k.stack

fun <T> stackOf(vararg items: T): Stack<T> {
  // Reverses the vararg array in place, same ordering as below.
  items.reverse()
  return Stack(items)
}

fun <T> stackOf(items: Iterable<T>): Stack<T> {
  @Suppress("UNCHECKED_CAST")
  val tmp = items.toList().toTypedArray<Any?>() as Array<T>
  // tmp is a new array, so the source iterable stays unchanged.
  tmp.reverse()
  return Stack(tmp)
}
