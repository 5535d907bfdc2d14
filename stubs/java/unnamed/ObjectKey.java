// Stand-in for the image loader's ObjectKey: a signature that tells two versions of the same model apart.
package unnamed;

public final class ObjectKey {
    private final Object key;

    public ObjectKey(Object key) {
        if (key == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && key.equals(((ObjectKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + key + "}";
    }
}
