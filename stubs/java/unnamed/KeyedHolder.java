// Stand-in for the framework's keyed holder: a value, its key and (by the char[][] marker) the overload it was made with.
package unnamed;

public final class KeyedHolder {
    public final Object value;
    public final int key;

    public KeyedHolder(Object value, int key, char[][] marker) {
        this.value = value;
        this.key = key;
    }
}
