package unnamed;

import java.io.File;

// One file or directory met while scanning the app's storage; the queue takes shallower nodes first.
public final class DirNode implements Comparable<DirNode> {
    public final StorageLocation location;
    public final DirNode parent;
    // the directory that holds this node; the node itself is file/name
    public final File file;
    public final String name;
    public final boolean isDirectory;
    public final int depth;
    public long size;

    // A scan root.
    public DirNode(StorageLocation location, File dir) {
        this.location = location;
        this.parent = null;
        File parentDir = dir.getParentFile();
        this.file = parentDir != null ? parentDir : dir;
        this.name = parentDir != null ? dir.getName() : "";
        this.isDirectory = true;
        this.depth = 0;
    }

    public DirNode(DirNode parent, boolean isDirectory, String name) {
        this.location = parent.location;
        this.parent = parent;
        this.file = new File(parent.file, parent.name);
        this.name = name;
        this.isDirectory = isDirectory;
        this.depth = parent.depth + 1;
    }

    @Override
    public int compareTo(DirNode other) {
        return Integer.compare(depth, other.depth);
    }
}
