/*
 * Checks compareNullable, naturalOrderComparator with its reversal, and the maxFloat and minFloat
 * helpers on small inputs.
 */
package comparisons

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparisonsTest {

    @Test
    fun nullsSortFirstAndValuesCompareNaturally() {
        // Null sorts ahead of every value, and two nulls compare equal.
        assertEquals(listOf(null, 1, 3, 5), listOf(5, null, 3, 1).sortedWith { a, b -> compareNullable(a, b) })
        assertEquals(0, compareNullable<String>(null, null))
    }

    @Test
    fun naturalOrderAndItsReverse() {
        val natural = naturalOrderComparator<String>()
        assertEquals(listOf("a", "b", "c"), listOf("c", "a", "b").sortedWith(natural))
        assertEquals(listOf("c", "b", "a"), listOf("c", "a", "b").sortedWith(natural.reversed()))
        // Reversing twice gives the natural order back.
        assertEquals(listOf("a", "b", "c"), listOf("c", "a", "b").sortedWith(natural.reversed().reversed()))
    }

    @Test
    fun floatExtremes() {
        assertEquals(5f, maxFloat(2f, 5f, 3f))
        assertEquals(-1f, minFloat(2f, -1f))
        // A single argument is returned as it is.
        assertEquals(2f, maxFloat(2f))
    }
}
