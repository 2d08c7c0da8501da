package app.comparison

/**
 * A comparator that imposes the _natural ordering_ on comparable values.
 */
internal object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    /**
     * Returns the shared singleton, so reversing twice yields NaturalOrder again.
     */
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrder
}
