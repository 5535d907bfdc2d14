// Stand-in for R8's null check on an unboxed enum: 0 stands for null.
package unnamed;

public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotZero(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }
}
