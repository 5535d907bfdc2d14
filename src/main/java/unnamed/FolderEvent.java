package unnamed;

// A folder was tapped in a folder list: its name (ak) and its path (a).
public final class FolderEvent implements UiEvent {
    public final String name;
    public final String path;

    public FolderEvent(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String ak() {
        return name;
    }

    public String a() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FolderEvent && ((FolderEvent) o).path.equals(path) && ((FolderEvent) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + name.hashCode();
    }
}
