package unnamed;

// A typed key of a TrackFormat (the MediaFormat key it mirrors and its value class).
public final class MetadataKey {
    public final String name;
    public final Class<?> valueType;

    public MetadataKey(String name, Class<?> valueType) {
        this.name = name;
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        return name;
    }
}
