// Stand-in for an outlined join of two names with a separator.
package unnamed;

public final class NameUtils {
    private NameUtils() {
    }

    public static String join(String first, String second, String separator) {
        return first + separator + second;
    }
}
