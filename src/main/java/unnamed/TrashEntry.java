package unnamed;

import java.util.Objects;

// A file in the trash: where it is and its size in bytes.
public final class TrashEntry {
    public final String path;
    public final long size;

    public TrashEntry(String path, long size) {
        this.path = path;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrashEntry)) {
            return false;
        }
        TrashEntry e = (TrashEntry) o;
        return path.equals(e.path) && size == e.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, size);
    }
}
