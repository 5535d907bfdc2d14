package unnamed;

// A value that a load produced (the editor's media item, for one), carried in a load Result.
public final class LoadedValue {
    public final Object value;

    public LoadedValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }
}
