// Stand-in for WorkManager's registered work: the work spec a run is for.
package unnamed;

public class RegistryEntry {
    public final Item item;

    public RegistryEntry(Item item) {
        this.item = item;
    }
}
