/*
 * Exposes the COROUTINE_SUSPENDED enum constant through a getter typed as Any.
 */
package app.coroutines

val CoroutineSuspendedMarker: Any get() = CoroutineSingletons.COROUTINE_SUSPENDED
