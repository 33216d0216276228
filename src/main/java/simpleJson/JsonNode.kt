package simpleJson

import arrow.core.Either
import simpleJson.exceptions.JsonPropertyNotFoundException

/** A value read from JSON text. */
public sealed class JsonNode

/** An object, in the order read. */
public data class JsonObject(val value: Map<String, JsonNode>) : JsonNode() {
  /** Gives the value of [key], or a Left naming the missing key. */
  public operator fun get(key: String): Either<JsonPropertyNotFoundException, JsonNode> =
    value[key]?.let { Either.Right(it) } ?: Either.Left(JsonPropertyNotFoundException("No property $key"))
}

/** An array. */
public data class JsonArray(val value: List<JsonNode>) : JsonNode()

/** A string, its escapes resolved. */
public data class JsonString(val value: String) : JsonNode()

/** A number: a Long when whole, else a Double. */
public data class JsonNumber(val value: Number) : JsonNode()

/** true or false. */
public data class JsonBoolean(val value: Boolean) : JsonNode()

/** null. */
public data object JsonNull : JsonNode()
