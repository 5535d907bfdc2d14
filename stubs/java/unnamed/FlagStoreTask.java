// Stand-in for a keyed data-source task: the supplier of its data and the key it is cached under.
package unnamed;

public class FlagStoreTask {
    public final Object supplier;
    public final String key;

    public FlagStoreTask(Object supplier, String key) {
        this.supplier = supplier;
        this.key = key;
    }
}
