package unnamed;

// The video track has no samples to read timestamps from.
public final class EmptySamplesException extends MetadataException {
    public EmptySamplesException() {
        super();
    }
}
