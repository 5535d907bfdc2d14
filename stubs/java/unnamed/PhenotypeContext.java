// Stand-in for the flag library's per-package context: its owner, package and lazily made value.
package unnamed;

public class PhenotypeContext {
    public final Object owner;
    public final String packageName;
    public final Object value;

    public PhenotypeContext(Object owner, String packageName, Object value) {
        this.owner = owner;
        this.packageName = packageName;
        this.value = value;
    }
}
