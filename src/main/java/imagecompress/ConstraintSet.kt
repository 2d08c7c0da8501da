package imagecompress

/**
 * Aggregates constraints together
 */
internal class ConstraintSet {

    /**
     * Kept in insertion order; duplicates are allowed.
     */
    private val constraints = ArrayList<Compressor>()

    fun addConstraint(constraint: Compressor) {
        constraints.add(constraint)
    }
}
