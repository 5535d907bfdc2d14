// Stand-in for the desugared java.nio.file.Path (j$.nio.file.Path): a file system path.
package j$.nio.file;

public final class Path {
    final java.nio.file.Path path;

    Path(java.nio.file.Path path) {
        this.path = path;
    }

    public static Path of(String first, String... more) {
        return new Path(java.nio.file.Path.of(first, more));
    }

    public int getNameCount() {
        return path.getNameCount();
    }

    public Path getName(int index) {
        return new Path(path.getName(index));
    }

    // The parent path, or null for a path without one.
    public Path getParent() {
        java.nio.file.Path parent = path.getParent();
        return parent == null ? null : new Path(parent);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Path && path.equals(((Path) obj).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
