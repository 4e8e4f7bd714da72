package comparisons

import kotlin.math.max
import kotlin.math.min

/**
 * Returns the maximum among the given values.
 */
public inline fun maxFloat(
    a: Float,
    vararg other: Float
) = other
    .fold(a) {
            // The fold starts at a, so with no other values the result is a. Example: maxFloat(2f,
            // 5f, 3f) = 5f. Any NaN makes the result NaN.
            acc,
            e -> max(
        acc,
        e
    )
    }

/**
 * Returns the minimum among the given values.
 */
public inline fun minFloat(
    a: Float,
    vararg other: Float
) = other
    .fold(a) {
            // Example: minFloat(2f, -1f) = -1f. With no other values the result is a, and any NaN
            // yields NaN.
            acc,
            e -> min(
        acc,
        e
    )
    }
