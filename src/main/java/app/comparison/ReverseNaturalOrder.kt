package app.comparison

/** A comparator that imposes the reverse of the _natural ordering_ on comparable values. */
internal object ReverseNaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int
    {
        // Arguments are swapped, so compare(1, 2) is positive and larger values sort first.
        return b.compareTo(a)
    }

    /**
     * Returns the shared singleton, so reversing twice gives the natural order back.
     */
    override fun reversed(): Comparator<Comparable<Any?>>
    {
        return NaturalOrder
    }
}
