// Stand-in for the interaction-logging library's element metadata: an extension of the log record and its value.
package unnamed;

public final class MetadataEntry {
    public final Extension extension;
    public final Object value;

    public MetadataEntry(Extension extension, Object value) {
        this.extension = extension;
        this.value = value;
    }

    @Override
    public String toString() {
        return "MetadataEntry{" + value + "}";
    }
}
