/*
 * Orders values by their own compareTo; reversing yields the shared ReverseOrderComparator
 * singleton.
 */
package comparisons

internal object NaturalOrderComparator :
    Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ) = a.compareTo(b)

    override fun reversed():
            Comparator<Comparable<Any>> = ReverseOrderComparator
}
