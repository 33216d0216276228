/*
 * Builds the parse error used when text expected to be the literal false is something else,
 * quoting the text found.
 */
package simpleJson

import simpleJson.exceptions.JsonParseException

internal object FalseExceptionFunc: (String) -> JsonParseException {
  override fun invoke(it: String): JsonParseException {
    return JsonParseException("Expected false but found $it")
  }
}
