package io.syrovan.lib.cli.wrapper

/**
 * Marker for the parts of a CLI call: flags and positional arguments.
 */
interface CliCallComponent
