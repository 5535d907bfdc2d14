package unnamed;

// Message texts built from a prefix and a value.
public final class StringConcat {
    private StringConcat() {
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
