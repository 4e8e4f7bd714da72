/*
 * Unit tests for runCoroutineBlock and startCancellable. Each one drives a suspend block with a
 * String receiver into a Completion that records the Result it is resumed with. They check that a
 * value or a thrown exception reaches the completion, and that a Job cancelled beforehand keeps
 * the block from running.
 */
package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

class CoroutineRunnerTest {

    /**
     * Defaults to an empty context, so no dispatcher or Job applies unless a test passes one.
     */
    private class Completion<T>(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<T> {
        var result: Result<T>? = null
        override fun resumeWith(result: Result<T>) {
            this.result = result
        }
    }

    @Test
    fun blockRunsToItsResultOrFailure() {
        val ok = Completion<Int>()
        runCoroutineBlock<String, Int>({ length }, "four", ok)
        assertEquals(4, ok.result!!.getOrThrow())

        val failed = Completion<Int>()
        runCoroutineBlock<String, Int>({ throw IllegalStateException("boom") }, "x", failed)
        // The exception reaches the completion as a failure instead of being thrown into the test.
        assertEquals("boom", failed.result!!.exceptionOrNull()!!.message)
    }

    @Test
    fun cancellableStartRunsUnlessTheJobIsCancelled() {
        var ran = false
        // Unconfined runs the block in the calling thread at once, so ran can be checked right
        // after the call.
        val running = Completion<Int>(Dispatchers.Unconfined + Job())
        val block: suspend String.() -> Int = { ran = true; length }
        block.startCancellable("abc", running)
        assertTrue(ran)
        assertEquals(3, running.result!!.getOrThrow())

        ran = false
        // The Job is cancelled before the start, so the block must never run and the completion
        // receives a CancellationException.
        val cancelled = Completion<Int>(Dispatchers.Unconfined + Job().apply { cancel() })
        block.startCancellable("abc", cancelled)
        assertFalse(ran)
        assertTrue(cancelled.result!!.exceptionOrNull() is CancellationException)
    }
}
