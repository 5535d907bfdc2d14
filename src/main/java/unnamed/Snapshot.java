package unnamed;

// A stored document as last read: its id and content; listeners get it before a fetch of the
// same document starts.
public final class Snapshot {
    private final String id;
    public final Object content;

    public Snapshot(String id, Object content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }
}
