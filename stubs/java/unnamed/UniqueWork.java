// Stand-in for a unique-work name with its existing-work policy (0 replace, 1 keep, 2 update).
package unnamed;

public final class UniqueWork {
    public static final int REPLACE = 0;
    public static final int KEEP = 1;
    public static final int UPDATE = 2;

    public final String name;
    public final int policy;

    public UniqueWork(String name, int policy) {
        this.name = name;
        this.policy = policy;
    }
}
