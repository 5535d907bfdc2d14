/*
 * Thrown when a keyframe timestamp matches no frame timestamp.
 */
package unnamed;

public final class SampleIndexException extends MetadataException {
}
