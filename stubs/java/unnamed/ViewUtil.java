// Stand-in for the framework's state check used by peered fragments (fails with the given message).
package unnamed;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static void checkNested(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
