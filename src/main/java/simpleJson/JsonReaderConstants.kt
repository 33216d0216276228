/*
 * Character sets for reading JSON: skippable whitespace, escape letters mapped to their decoded
 * text, and number characters, where NUMBERS_CHARACTERS adds the decimal point and both exponent
 * letters to the starting set.
 */
package simpleJson

internal val WHITESPACE = arrayOf(
  ' ', '\t', '\r', '\n'
)
internal val CONTROL_CHARACTERS = mapOf(
  '\\' to "\\",
  '"' to "\"",
  '/' to "/",
  'b' to "\b",
  'u' to "",
  'n' to "\n",
  'f' to "\u000C",
  'r' to "\r",
  't' to "\t"
)
internal val STARTING_NUMBERS_CHARACTERS = arrayOf('-', '+', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
internal val NUMBERS_CHARACTERS = arrayOf(
  *STARTING_NUMBERS_CHARACTERS,
  '.', 'e', 'E'
)
