/*
 * Supplies the shell name "bash" and keeps everything else from its superclass.
 */
package io.syrovan.lib.cli.wrapper.shell

open class Bash : SH() {
  override val name = "bash"
}
