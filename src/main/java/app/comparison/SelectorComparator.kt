package app.comparison

/** A comparator that orders items by the natural order of their selected values. */
public class SelectorComparator<T>(val selector: (T) -> Comparable<Any?>?) : Comparator<T>
{
    override fun compare(a: T, b: T): Int
    {
        // Items whose selector returns null sort before all others.
        return compareNullsFirst(selector(a), selector(b))
    }
}
