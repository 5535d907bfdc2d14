/*
 * A key's identity is its name: equal names make equal keys with equal hashes, so keys work in
 * hash maps; a null name throws in equals and hashCode.
 */
package unnamed;

// The key under which a value is visited.
public final class VisitKey {
    public final String name;

    public VisitKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VisitKey && ((VisitKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
