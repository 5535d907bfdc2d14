package unnamed;

// A date header of the photo grid: the key of the day (or month) it heads and the start of that
// period in milliseconds.
public final class DateHeaderInfo {
    public final String key;
    public final Long value;

    public DateHeaderInfo(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
