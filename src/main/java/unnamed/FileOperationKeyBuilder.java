/*
 * Collects a FileOperationKey's five values through setters that each return this builder for
 * chaining, then build() passes them to the key constructor; kind starts at 0 and the three other
 * strings at "".
 */
package unnamed;

// Builds a FileOperationKey field by field (the tag starts as "" from FileOperationKey.builder()).
public final class FileOperationKeyBuilder {
    private int kind;
    private String displayName = "";
    private String path = "";
    private String mimeType = "";
    private String tag;

    public FileOperationKeyBuilder setKind(int kind) {
        this.kind = kind;
        return this;
    }

    public FileOperationKeyBuilder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public FileOperationKeyBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public FileOperationKeyBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public FileOperationKeyBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FileOperationKey build() {
        // Tag has no default, so build() throws until setTag is called with a non-null value.
        if (tag == null) {
            throw new IllegalStateException("Missing required property: tag");
        }
        return new FileOperationKey(kind, displayName, path, mimeType, tag);
    }
}
