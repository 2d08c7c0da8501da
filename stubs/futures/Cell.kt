// Stands in for a private node type of Guava's AbstractFuture (not reachable from outside the
// library), named only in AppUtils2's abstract signatures. Nothing calls into it, so it has no members.
package futures

class Cell
