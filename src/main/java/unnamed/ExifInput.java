package unnamed;

// The read-out of one media's details that the details panel shows: its label and its first two entries.
public final class ExifInput {
    public final Object label;
    public final Object firstEntry;
    public final Object secondEntry;

    public ExifInput(String label, String firstEntry, String secondEntry) {
        this.label = label;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
    }
}
