// Stand-in for the image loader registry's entry: a data class and the encoder or decoder for it.
package unnamed;

public final class TypedEntry {
    public final Object type;
    public final Object value;

    public TypedEntry(Object type, Object value) {
        this.type = type;
        this.value = value;
    }
}
