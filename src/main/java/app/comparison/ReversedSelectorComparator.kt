package app.comparison

/** A comparator that orders items by the **descending** natural order of their selected values. */
public class ReversedSelectorComparator<T>(val selector: (T) -> Comparable<Any?>?) : Comparator<T>
{
    override fun compare(a: T, b: T): Int
    {
        // Selectors are swapped, so values sort descending and null selections sort last.
        return compareNullsFirst(selector(b), selector(a))
    }
}
