/*
 * Three marker constants; CoroutineSuspendedMarker returns COROUTINE_SUSPENDED from this enum.
 */
package app.coroutines

enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
