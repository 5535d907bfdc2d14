// Stand-in for an outlined string concatenation: a prefix followed by a number.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
