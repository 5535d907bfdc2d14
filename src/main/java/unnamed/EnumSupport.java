package unnamed;

// Enums kept as their numbers: 0 stands for a missing value.
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int toEnumValue(int number) {
        return number;
    }

    public static void checkEnum(int number) {
        if (number == 0) {
            throw new NullPointerException("Missing enum value");
        }
    }
}
