package app.comparison

/** Returns a comparator that imposes the reverse of the _natural ordering_ on comparable values. */
public fun reverseOrder(): Comparator<Comparable<Any?>> = ReverseNaturalOrder

/**
 * Compares two nullable values, ordering `null` first before other values,
 * and general comparable values in their natural order.
 */
public fun compareNullsFirst(a: Comparable<*>?, b: Comparable<*>?): Int
{
    return when {
        // The identity check makes two nulls equal, returning 0 before the null checks run.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}
