package common;

/**
 * The date bucket a file falls in (FileGroupDay, FileGroupMonth, FileGroupYear, FileGroupYear3,
 * FileGroupNone). Each subclass brings its own equals and hashCode.
 */
public abstract class CrashReporter {
}
