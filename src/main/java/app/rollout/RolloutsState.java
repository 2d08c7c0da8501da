/*
 * Wraps a set of rollout assignments as a value whose equality, hash and text form come from the
 * set's own.
 */
package app.rollout;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;
    
    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            HashSet otherAssignments = ((RolloutsState) o).rolloutAssignments;
            // Set equality ignores order and compares elements by their own equals, so two states
            // holding equal assignments are equal.
            return this.rolloutAssignments.equals(otherAssignments);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return rolloutAssignments.hashCode() ^ 0xf4243;
    }
    
    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }
}
