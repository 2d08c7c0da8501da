package app.cleanup

/**
 * Runs once the similar-photo view has taken every filtered item.
 */
interface SimilarGroupCallback : () -> Unit
