/*
 * Sets the four delegated properties of an Archive and prints the command line that CliSerializer
 * builds from them. It then reads ARCHIVE_DIR with a fallback, pops a job off a stack and bumps an
 * atomic counter three times.
 */
package io.syrovan.lib.example

import io.syrovan.lib.cli.wrapper.arg.StringArgs
import io.syrovan.lib.cli.wrapper.flag.intFlag
import io.syrovan.lib.cli.wrapper.flag.stringFlag
import io.syrovan.lib.cli.wrapper.serial.CliSerializer
import io.syrovan.lib.env.Env
import io.syrovan.lib.k.stack.stackOf
import io.syrovan.lib.unsato.AtomicUInt

/**
 * A command line for an archiving tool, described as delegated properties.
 */
class Archive {
  var source by stringFlag("source")
  var level by intFlag('l')
  var comment by stringFlag("comment")
  var target by StringArgs.required()
}

fun main() {
  val archive = Archive().apply {
    source = "photos"
    level = 9
    comment = "Ann's holiday"
    target = "backup.tar"
  }
  println("arguments: " + CliSerializer.serialize(archive))

  println("archive directory: " + Env["ARCHIVE_DIR", "/tmp/archives"])

  // stackOf makes its first argument the top, so pop returns "compress" and leaves a size of 2.
  val jobs = stackOf("compress", "verify", "upload")
  println("first job: " + jobs.pop() + " (" + jobs.size + " left)")

  val counter = AtomicUInt()
  repeat(3) { counter += 1 }
  println("files counted: " + counter.value)
}
