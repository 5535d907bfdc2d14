// Stand-in for the Play services Preconditions: checkNotNull with a message.
package unnamed;

public final class Requires {
    private Requires() {}

    public static <T> T notNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
