/*
 * Starts suspend blocks directly in the calling thread, with no dispatch, and handles the three
 * ways a start can end: an immediate value, the suspension marker, or a thrown exception.
 * runCoroutineBlock passes that outcome to a completion continuation and installs the completion's
 * thread context only while the block starts. The two callAndAwait functions instead complete a
 * ScopeCoroutine once with the block's immediate outcome. They then return its unboxed value,
 * return the suspension marker if work is still pending, or rethrow a failure with its stack trace
 * recovered against the scope's underlying continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Runs the block in the caller's thread, with the completion's thread context installed
fun <R, T> runCoroutineBlock(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // The probe hook may hand back a different continuation, so every outcome below is delivered
    // to that returned one rather than to completion.
    val real = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The context is restored in the finally block even when the block throws synchronously,
        // so thread-local context elements do not stay on the caller's thread.
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver = receiver, completion = real)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw becomes a failed resume, and the return keeps the code below from
        // resuming a second time.
        real.resumeWithException(e)
        return
    }
    // On suspension the block resumes the continuation itself later, so resuming here too would
    // complete it twice.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        real.resume(result as T)
    }
}

internal fun <T, R> callAndAwait(cont: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        // A thrown exception is wrapped as a completed-exceptionally state so that it goes through
        // the same completion step as a returned value.
        block.startCoroutineUninterceptedOrReturn(receiver, cont)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = cont.makeCompletingOnce(result)
    // Children of the scope are still running, so the caller suspends and the scope resumes its
    // underlying continuation once they finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        throw recoverStackTrace(state.cause, cont.uCont)
    }
    // Strips any internal boxing from the final state to give the plain value.
    return state.unboxState()
}

/**
 * Same steps as callAndAwait, except for how a timeout failure is handled.
 */
internal fun <T, R> callAndAwaitIgnoringTimeout(cont: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, cont)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = cont.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // A timeout raised for this very coroutine is not rethrown
        if (!(cause is TimeoutCancellationException && cause.coroutine === cont)) {
            throw recoverStackTrace(cause, cont.uCont)
        }
        // When the timeout belongs to this scope, the block's own immediate outcome decides: its
        // exception is rethrown, otherwise its raw result is returned.
        if (result is CompletedExceptionally) {
            throw recoverStackTrace(result.cause, cont.uCont)
        }
        return result
    }
    return state.unboxState()
}
