/*
 * Thrown when neither container parser recognises the input.
 */
package unnamed;

public final class UnsupportedFormatException extends MetadataException {
}
