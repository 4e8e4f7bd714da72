/*
 * Checks the factories in Pools. The bounded pool makes instances from the given factory and
 * accepts released ones only up to its size. Each poolable carries a Releasable flag that the pool
 * marks on release. The list pool hands back its lists emptied.
 */
package pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoolsTest {

    class Item : Pools.Poolable {
        /**
         * Each Item owns one Releasable, which the pool reaches through getReleasable to mark and
         * clear it.
         */
        private val releasable = Releasable.create()
        override fun getReleasable() = releasable
    }

    @Test
    fun boundedPoolHandsBackReleasedInstancesUpToItsSize() {
        val pool = Pools.createBoundedPool(1) { Item() }
        val a = pool.acquire()!!
        // An empty pool falls back to the factory, so the second acquire yields a new instance.
        val b = pool.acquire()
        assertNotSame(a, b)
        // A pool of size 1 takes back a and refuses b, because it is already full.
        assertTrue(pool.release(a))
        assertFalse(pool.release(b))
        // The released a is the instance handed out again, and acquiring it clears its released
        // flag, so the check passes.
        assertSame(a, pool.acquire())
        a.releasable.checkNotReleased()
    }

    @Test(expected = IllegalStateException::class)
    fun releasedInstanceIsFlagged() {
        val pool = Pools.createBoundedPool(2) { Item() }
        val a = pool.acquire()!!
        pool.release(a)
        // a is still marked released, so the check throws the IllegalStateException that the test
        // expects.
        a.releasable.checkNotReleased()
    }

    @Test
    fun listPoolResetsListsOnRelease() {
        val pool = Pools.createListPool<String>(2)
        val list = pool.acquire()!!
        list.add("x")
        pool.release(list)
        val again = pool.acquire()!!
        // The pool gives back the same list object, and release has emptied it.
        assertSame(list, again)
        assertEquals(0, again.size)
    }
}
