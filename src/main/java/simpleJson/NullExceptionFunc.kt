/*
 * Builds the parse error used when text expected to be the literal null is something else, quoting
 * the text found.
 */
package simpleJson

import simpleJson.exceptions.JsonParseException

internal object NullExceptionFunc: (String) -> JsonParseException {
  override fun invoke(it: String): JsonParseException {
    return JsonParseException("Expected null but found $it")
  }
}
