/*
 * Declares CharArgument, a ScalarArgument specialised to single Char values.
 */
package io.syrovan.lib.cli.wrapper.arg

interface CharArgument
  : ScalarArgument<Char>
