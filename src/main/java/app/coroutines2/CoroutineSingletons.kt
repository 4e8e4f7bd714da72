package app.coroutines2

enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
