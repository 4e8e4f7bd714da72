/*
 * Orders values by swapping the compareTo arguments; reversing returns the NaturalOrderComparator
 * singleton again.
 */
package comparisons

internal object ReverseOrderComparator :
    Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ) = b.compareTo(a)

    override fun reversed():
            Comparator<Comparable<Any>> =
        NaturalOrderComparator
}
