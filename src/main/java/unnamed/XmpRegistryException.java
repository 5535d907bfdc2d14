package unnamed;

// An XMP namespace could not be registered (e.g. its prefix is taken by another namespace).
public final class XmpRegistryException extends Exception {
    public XmpRegistryException(String message) {
        super(message);
    }
}
