/*
 * Single operation producing VideoMetadata, or a MetadataException on failure.
 */
package unnamed;

public interface MetadataSource {
    VideoMetadata load() throws MetadataException;
}
