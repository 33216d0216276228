/*
 * Builds the parse error used when text expected to be the literal true is something else, quoting
 * the text found.
 */
package simpleJson

import simpleJson.exceptions.JsonParseException

internal object TrueExceptionFunc: (String) -> JsonParseException {
  override fun invoke(it: String): JsonParseException {
    return JsonParseException("Expected true but found $it")
  }
}
