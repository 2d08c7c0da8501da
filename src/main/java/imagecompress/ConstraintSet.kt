/*
 * Collects Compressor constraints in a list, in the order they are added.
 */
package imagecompress

/**
 * Aggregates constraints together
 */
class ConstraintSet {

    val constraints = ArrayList<Compressor>()

    fun addConstraint(constraint: Compressor) {
        constraints.add(constraint)
    }
}
