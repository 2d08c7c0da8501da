package common;

/**
 * The date bucket of a file row (the base of FileGroupDay, FileGroupMonth, FileGroupYear,
 * FileGroupYear3 and FileGroupNone). Subclasses give equals, hashCode and toString.
 */
public abstract class CrashReporter {
}
