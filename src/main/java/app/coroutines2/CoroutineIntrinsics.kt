package app.coroutines2

val CoroutineSuspendedMarker: Any get() = CoroutineSingletons.COROUTINE_SUSPENDED
