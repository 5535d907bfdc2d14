// Stand-in for the flags library's binding of a flag source to one package.
package unnamed;

public final class SourceBinding {
    public final FlagSource source;
    public final String packageName;
    public final int kind;

    public SourceBinding(FlagSource source, String packageName, int kind) {
        this.source = source;
        this.packageName = packageName;
        this.kind = kind;
    }
}
