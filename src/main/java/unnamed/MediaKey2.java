/*
 * Holds a name string, which toString returns unchanged.
 */
package unnamed;

public final class MediaKey2 {
    private final String name;

    public MediaKey2(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
