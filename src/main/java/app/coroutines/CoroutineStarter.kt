/*
 * Starts coroutines through their context's interceptor in cancellable mode. If that start throws
 * synchronously, the exception is reported to the completion and also rethrown to the caller.
 * startCoroutine resumes an existing continuation with Unit. startCancellable first builds the
 * continuation from a suspend lambda with a receiver and passes along an optional cancellation
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// Reports the failure to the completion, then rethrows it to the caller
fun resumeWithFailureAndRethrow(completion: Continuation<*>, e: Throwable) {
    // The completion is failed first, so it learns of the error even though the caller also gets
    // the throw.
    completion.resumeWith(Result.failure(e))
    throw e
}

fun Continuation<Unit>.startCoroutine(completion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailureAndRethrow(completion, e)
    }
}

fun <R, T> (suspend R.() -> T).startCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // The coroutine is created without running, and then wrapped by the interceptor so that
        // the first resume may be dispatched.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithFailureAndRethrow(completion, e)
    }
}
