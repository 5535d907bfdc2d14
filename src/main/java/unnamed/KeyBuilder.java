package unnamed;

// Copies a storage volume's key to change it: the tag carries the volume's "n free" text.
public final class KeyBuilder {
    private final int kind;
    private final String displayName;
    private final String path;
    private final String mimeType;
    private String tag;

    public KeyBuilder(FileOperationKey key) {
        this.kind = key.kind;
        this.displayName = key.displayName;
        this.path = key.path;
        this.mimeType = key.mimeType;
        this.tag = key.tag;
    }

    public KeyBuilder setAvailableText(String text) {
        if (text == null) {
            throw new NullPointerException("Null availableText");
        }
        this.tag = text;
        return this;
    }

    public FileOperationKey build() {
        return new FileOperationKey(kind, displayName, path, mimeType, tag);
    }
}
