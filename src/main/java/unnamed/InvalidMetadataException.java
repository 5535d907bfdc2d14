/*
 * Thrown by MetadataLoader when the built VideoMetadata fails isValid.
 */
package unnamed;

public final class InvalidMetadataException extends MetadataException {
}
