// Stand-in for the flags library's combination of a package's flag source with its fallback.
package unnamed;

public final class SourceCombiner {
    public final Object source;
    public final Object fallback;
    public final Object packageName;
    public final int kind;

    public SourceCombiner(Object source, Object fallback, Object packageName, int kind, char[] unused) {
        this.source = source;
        this.fallback = fallback;
        this.packageName = packageName;
        this.kind = kind;
    }
}
