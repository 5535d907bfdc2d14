// Stand-in for a unique-work name with its ExistingWorkPolicy (0 replace, 1 keep, 2 append).
package unnamed;

public final class UniqueWork {
    public static final int REPLACE = 0;
    public static final int KEEP = 1;

    public final String name;
    public final int policy;

    public UniqueWork(String name, int policy) {
        this.name = name;
        this.policy = policy;
    }
}
