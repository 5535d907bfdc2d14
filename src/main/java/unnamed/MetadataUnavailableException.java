package unnamed;

// Neither the default nor the fallback loader could read the video's metadata.
public final class MetadataUnavailableException extends MetadataLoadException {
    public MetadataUnavailableException() {
        super("No metadata loader could read the video");
    }
}
