// Stand-in for merged library statics: Guava's Suppliers.memoize and checkArgument, WorkManager's state converters.
package unnamed;

import java.util.function.Supplier;

public final class Utils {
    private Utils() {
    }

    public static TraceSpan beginSpan(int id, String name) {
        return Checks.beginSpan(id, name);
    }

    public static <T> MemoizedValue<T> memoize(Supplier<T> supplier) {
        if (supplier instanceof MemoizedValue) {
            return (MemoizedValue<T>) supplier;
        }
        return new MemoizedValue<>(supplier);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    // WorkManager stores a work state as its ordinal: 0 enqueued ... 5 cancelled.
    public static WorkState intToState(int value) {
        switch (value) {
            case 0:
                return WorkState.ENQUEUED;
            case 1:
                return WorkState.RUNNING;
            case 2:
                return WorkState.SUCCEEDED;
            case 3:
                return WorkState.FAILED;
            case 4:
                return WorkState.BLOCKED;
            case 5:
                return WorkState.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    public static int stateToInt(WorkState state) {
        switch (state) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }

    // The key a work spec is tracked under: its id and generation.
    public static String keyOf(Item item) {
        return item.id + "#" + item.s;
    }

    // Gives the session its id.
    public static void applyId(Session session, String id) {
        session.id = id;
    }

    // Cancels one piece of work by its id (WorkManager's CancelWorkRunnable step).
    public static void p(WorkScheduler workManager, String workSpecId) {
        workManager.cancel(java.util.UUID.fromString(workSpecId));
    }
}
