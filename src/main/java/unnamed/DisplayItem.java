package unnamed;

// What a row shows for a folder or file: its name and its path.
public final class DisplayItem {
    public final String displayName;
    public final String path;

    public DisplayItem(String displayName, String path) {
        this.displayName = displayName;
        this.path = path;
    }
}
