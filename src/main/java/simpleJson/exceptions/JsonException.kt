/*
 * Sealed base whose message and cause override Exception's; every subclass must share its package
 * and module.
 */
package simpleJson.exceptions

public sealed class JsonException(
  override val message: String? = null,
  override val cause: Throwable? = null
) : Exception()
