package comparisons

public fun <T: Comparable<*>> compareNullable(
    a: T?,
    b: T?
): Int {

    // compare references (same instance -> equality)
    if (a === b) {
        // This also covers both values being null, and skips compareTo for the same instance.
        return 0
    }

    // handle null values
    if (a == null) {
        // Nulls sort first: (null, 5) gives -1 and (5, null) gives 1.
        return -1
    }
    if (b == null) {
        return 1
    }

    // non-nullable values -> compare values
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns a comparator that compares [Comparable] objects in natural order.
 */
@Suppress("UNCHECKED_CAST")
public fun <T: Comparable<T>> naturalOrderComparator(): Comparator<T> = NaturalOrderComparator as Comparator<T>
