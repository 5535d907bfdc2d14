/*
 * Thrown when sorted keyframes map to frame indices that don't strictly increase.
 */
package unnamed;

public final class UnsortedSyncException extends MetadataException {
}
