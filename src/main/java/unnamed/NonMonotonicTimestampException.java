/*
 * Thrown when two sorted frame timestamps are equal, so offsets don't strictly increase.
 */
package unnamed;

public final class NonMonotonicTimestampException extends MetadataException {
}
