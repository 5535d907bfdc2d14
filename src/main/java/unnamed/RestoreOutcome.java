/*
 * Result of restoring one item; counts are tallied by ordinal, so order matters.
 */
package unnamed;

public enum RestoreOutcome {
    CANCELLED,
    SUCCEEDED,
    SUCCEEDED_WITH_FALLBACK,
    FAILED,
    FAILED_LOW_STORAGE
}
