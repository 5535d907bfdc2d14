package unnamed;

// Opens a native image classifier from its serialized config; the handle closes it.
public final class NativeClassifierFactory extends NativeClassifierRef {

    public NativeClassifierFactory(ClassifierConfig config) {
        super(nativeCreate(config.toByteArray()));
        if (pointer == 0) {
            throw new IllegalStateException("Native classifier could not be created");
        }
    }

    // Returns the pointer of the new classifier, 0 on failure.
    private static native long nativeCreate(byte[] config);
}
