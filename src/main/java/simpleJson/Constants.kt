/*
 * Single-character markers for JSON punctuation and for the first letters of the true, false and
 * null literals.
 */
package simpleJson

const val JSON_COMMA = ','
const val JSON_COLON = ':'
const val JSON_LEFT_BRACE = '{'
const val JSON_RIGHT_BRACE = '}'
const val JSON_LEFT_BRACKET = '['
const val JSON_RIGHT_BRACKET = ']'
const val JSON_DOUBLE_QUOTE = '"'
const val JSON_TRUE = 't'
const val JSON_FALSE = 'f'
const val JSON_NULL = 'n'
