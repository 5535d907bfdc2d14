// Stand-in for Kotlin's RangesKt.coerceAtLeast.
package unnamed;

public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return value < minimum ? minimum : value;
    }
}
