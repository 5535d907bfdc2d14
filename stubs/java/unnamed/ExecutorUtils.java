// Stand-in for a small executor lookup helper: gives back the executor, which must be there.
package unnamed;

public final class ExecutorUtils {

    private ExecutorUtils() {
    }

    public static <T> T resolve(T executor) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        return executor;
    }
}
