// Stand-in for the flags library's default provider of a package's flag values (kind picks the default): no values.
package unnamed;

public final class IndexedProvider extends ValueProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        super(EmptyFlagMap.EMPTY);
        this.kind = kind;
    }
}
