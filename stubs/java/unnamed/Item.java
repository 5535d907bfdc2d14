// Stand-in for the work scheduler's WorkSpec: one stored unit of work, its generation and its state.
package unnamed;

public final class Item {
    public static final int ENQUEUED = 0;
    public static final int RUNNING = 1;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int BLOCKED = 4;
    public static final int CANCELLED = 5;

    public final String id;
    // Generation: bumped each time the work is updated, so old start requests are told apart.
    public final int s;
    public int state = ENQUEUED;
    // The repeat interval of periodic work; 0 for one-time work.
    public long intervalMillis;

    public Item(String id, int generation) {
        this.id = id;
        this.s = generation;
    }

    // Whether the work repeats (isPeriodic).
    public boolean e() {
        return intervalMillis > 0;
    }

    // Work that may still run: waiting or running.
    public boolean isActive() {
        return state == ENQUEUED || state == RUNNING;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
