package simpleJson

import arrow.core.Either
import arrow.core.continuations.EagerEffectScope
import arrow.core.continuations.eagerEffect
import simpleJson.exceptions.JsonEOFException
import simpleJson.exceptions.JsonException
import simpleJson.exceptions.JsonParseException

/** Where the reader fails. */
private typealias Scope = EagerEffectScope<JsonException>

/** Reads JSON text into [JsonNode]s. */
public class JsonReader(private val text: String) {
  /** Index of [current]. */
  private var index = 0

  /** The character read, or null at the end. */
  internal val current: Char? get() = text.getOrNull(index)

  /** Reads the text as one value, or a Left. */
  public fun read(): Either<JsonException, JsonNode> = eagerEffect {
    // Trailing whitespace is already skipped, so any character left over is an error.
    readValue().also { if (current != null) fail("end") }
  }.toEither()

  /** Reads the escape at the backslash; null if invalid. */
  internal fun readEscapeSequence(): String? {
    // Moves onto the character after the backslash; anything but 'u' returns this lookup as is.
    val escaped = CONTROL_CHARACTERS[text.getOrNull(++index)]
    if (current != 'u') return escaped
    val hex = Regex("[0-9a-fA-F]{4}").matchAt(text, ++index)?.value ?: return null
    index += 3
    return "${hex.toInt(16).toChar()}"
  }

  /** Fails where [expected] is missing. */
  private suspend fun Scope.fail(expected: String): Nothing =
    shift(current?.let { JsonParseException("Expected $expected, found '$it' at index $index") } ?: JsonEOFException("Expected $expected"))

  /** Moves past any [WHITESPACE]. */
  private fun skipWhitespace() {
    while (current in WHITESPACE) index++
  }

  /** Moves past [char] and whitespace, or fails. */
  private suspend fun Scope.expect(char: Char) {
    skipWhitespace()
    if (current != char) fail("'$char'")
    index++
  }

  /** Reads a value and the whitespace after. */
  private suspend fun Scope.readValue(): JsonNode {
    skipWhitespace()
    return when (current) {
      // Keys go through readString, so they must be quoted; toMap keeps the last value of a
      // duplicate key.
      JSON_LEFT_BRACE -> JsonObject(readItems(JSON_RIGHT_BRACE) { readString().also { expect(JSON_COLON) } to readValue() }.toMap())
      JSON_LEFT_BRACKET -> JsonArray(readItems(JSON_RIGHT_BRACKET) { readValue() })
      JSON_DOUBLE_QUOTE -> JsonString(readString())
      JSON_TRUE -> readKeyword("true", JsonBoolean(true), TrueExceptionFunc)
      JSON_FALSE -> readKeyword("false", JsonBoolean(false), FalseExceptionFunc)
      JSON_NULL -> readKeyword("null", JsonNull, NullExceptionFunc)
      in STARTING_NUMBERS_CHARACTERS -> readNumber()
      else -> fail("a value")
    }.also { skipWhitespace() }
  }

  /** Reads items up to [end]. */
  private suspend fun <T> Scope.readItems(end: Char, readItem: suspend Scope.() -> T): List<T> {
    // Steps past the opening bracket or brace.
    index++
    skipWhitespace()
    val items = mutableListOf<T>()
    while (current != end) {
      // Only items after the first need a comma. "[1,]" then fails on ']', and "[1," fails at end
      // of text.
      if (items.isNotEmpty()) expect(JSON_COMMA)
      items += readItem()
    }
    index++
    return items
  }

  /** Reads a quoted string. */
  private suspend fun Scope.readString(): String {
    expect(JSON_DOUBLE_QUOTE)
    // An escape leaves index on its last character, so the step below works for both cases.
    val readChar = readCharFunc(this@JsonReader)
    return buildString {
      while (current != JSON_DOUBLE_QUOTE) {
        // Reaching the end before the closing quote is reported as an end-of-text error.
        if (current == null) fail("'$JSON_DOUBLE_QUOTE'")
        append(readChar())
        index++
      }
      index++
    }
  }

  /** Reads [keyword] as [node], or fails with [error]. */
  private suspend fun Scope.readKeyword(keyword: String, node: JsonNode, error: (String) -> JsonParseException): JsonNode {
    val found = text.substring(index, minOf(index + keyword.length, text.length))
    index += found.length
    // A cut-off prefix such as "tru" means the text ended; "trux" is a wrong word.
    return if (found == keyword) node else shift(if (keyword.startsWith(found)) JsonEOFException("Expected $keyword") else error(found))
  }

  /** Reads a Long, or else a Double. */
  private suspend fun Scope.readNumber(): JsonNumber {
    val start = index
    // Takes the whole run, so "1-2" fails as one bad number. "+4" becomes a Long and "-2.5e2" a
    // Double.
    while (current in NUMBERS_CHARACTERS) index++
    val run = text.substring(start, index)
    return JsonNumber(run.toLongOrNull() ?: run.toDoubleOrNull() ?: shift(JsonParseException("Bad number $run at index $start")))
  }
}
