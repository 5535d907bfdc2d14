// Stand-in for the flags library's built-in flag source of one kind (the fallback source of a package).
package unnamed;

public final class IndexedSource implements FlagSource {
    public final int kind;

    public IndexedSource(int kind) {
        this.kind = kind;
    }
}
