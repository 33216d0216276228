/*
 * Checks JsonReader from text to result: one case reads every kind of value, others check a
 * failure's type or message, and one looks up object keys.
 */
package simpleJson

import arrow.core.Either
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import simpleJson.exceptions.JsonEOFException
import simpleJson.exceptions.JsonParseException

public class JsonReaderTest {
  /**
   * Null when read succeeds, so an unexpected success fails the assertions.
   */
  private fun error(text: String) = JsonReader(text).read().leftOrNull()

  @Test
  public fun readsEveryKindOfValue() {
    val items = listOf(JsonNumber(-250.0), JsonNumber(4L), JsonBoolean(true), JsonBoolean(false), JsonNull, JsonArray(listOf()), JsonObject(mapOf()))
    val expected = mapOf("a\"" to JsonArray(items), "b" to JsonString("\nA"))
    // -2.5e2 is not a Long, so it becomes the Double -250.0.
    val read = JsonReader(""" {"a\"": [-2.5e2, +4, true, false, null, [], {}], "b": "\n\u0041"} """).read()
    assertEquals(Either.Right(JsonObject(expected)), read)
  }

  @Test
  public fun reportsBadInput() {
    // "trux" is not a prefix of "true", so the keyword's own error is used rather than EOF.
    assertEquals("Expected true but found trux", error("[trux]")?.message)
    assertEquals("Invalid escape sequence", error(""""\x"""")?.message)
    for (text in listOf("[1 2]", "[1-2]")) assertTrue(error(text) is JsonParseException)
    // Each text ends mid-value, so the reader fails at the end of input.
    for (text in listOf("[1,", "\"abc", "tru")) assertTrue(error(text) is JsonEOFException)
  }

  @Test
  public fun looksUpProperties() {
    val node = JsonReader("""{"a": 1}""").read().getOrNull() as JsonObject
    assertEquals(Either.Right(JsonNumber(1L)), node["a"])
    assertEquals("No property b", node["b"].leftOrNull()?.message)
  }
}
