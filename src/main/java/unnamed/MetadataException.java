/*
 * Checked base of the metadata failures; constructors wrap an Exception or OutOfMemoryError cause.
 */
package unnamed;

public class MetadataException extends Exception {
    public MetadataException() {
    }

    public MetadataException(Exception e) {
        super(e);
    }

    public MetadataException(OutOfMemoryError e) {
        super(e);
    }
}
