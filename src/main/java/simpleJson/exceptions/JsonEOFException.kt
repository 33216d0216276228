/*
 * JsonException subtype that passes its optional message and cause, both defaulting to null, to
 * the sealed base.
 */
package simpleJson.exceptions

public class JsonEOFException(message: String? = null, cause: Throwable? = null) : JsonException(message, cause)
