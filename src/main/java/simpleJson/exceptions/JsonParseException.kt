/*
 * JsonException subtype with an optional message and cause; the true, false and null error
 * builders return it.
 */
package simpleJson.exceptions

public class JsonParseException(message: String? = null, cause: Throwable? = null) : JsonException(message, cause)
