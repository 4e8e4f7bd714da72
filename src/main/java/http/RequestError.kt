/*
 * Base exception for request failures, with an optional message and cause.
 */
package http

open class RequestError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
