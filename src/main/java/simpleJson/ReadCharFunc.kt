package simpleJson

import arrow.core.continuations.EagerEffectScope
import java.io.Serializable
import simpleJson.exceptions.JsonParseException

/** Reads the reader's current character, resolving an escape sequence when it starts with a backslash. */
internal fun readCharFunc(
  reader: JsonReader
): suspend EagerEffectScope<JsonParseException>.() -> Serializable = {
  when (val current = reader.current) {
    '\\' -> {
      // A null from readEscapeSequence aborts the effect scope with a parse error instead of
      // returning.
      reader.readEscapeSequence() ?: shift(JsonParseException("Invalid escape sequence"))
    }
    else -> {
      // Fails with a null-pointer error when the reader has no current character.
      current!!
    }
  }
}
