/*
 * Thrown when the video track lists no keyframe timestamps.
 */
package unnamed;

public final class NoSyncSampleException extends MetadataException {
}
