/*
 * Thrown when no track is video or none has a "video/" MIME type.
 */
package unnamed;

public final class NoVideoTrackException extends MetadataException {
}
