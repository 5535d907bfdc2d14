package unnamed;

// Range checks of the app's message enums, listed in each message's field info.
public final class EnumVerifiers {
    // True when a number read from the wire names a constant of the enum.
    public interface Verifier {
        boolean isInRange(int number);
    }

    private static Verifier range(int min, int max) {
        return number -> number >= min && number <= max;
    }

    public static final Verifier SORT_ORDER = number -> SortOrder.forNumber(number) != null;
    public static final Verifier SORT_METHOD_VERIFIER = number -> SortMethod.forNumber(number) != null;
    public static final Verifier CATEGORY = number -> com.google.android.apps.photosgo.media.Filter$Category.forNumber(number) != null;
    // folder sort mode: 1 list, 2 grid
    public static final Verifier SORT_MODE = range(0, 2);
    // photo source: 1 to 3
    public static final Verifier SOURCE_TYPE = range(1, 3);
    // photo grid action modes 1 to 9
    public static final Verifier MODE_VERIFIER = range(0, 9);
    public static final Verifier sortStyleVerifier = range(0, 5);
    public static final Verifier layoutVersionVerifier = range(0, 2);
    public static final Verifier FEATURE_VERIFIER = range(0, 3);
    public static final Verifier SETTINGS_VERIFIER = range(0, 3);
    public static final Verifier SETTINGS_EXTRA_VERIFIER = range(0, 3);
    public static final Verifier verifier = range(0, 3);
    public static final Verifier DEFAULT = range(0, Integer.MAX_VALUE);

    private EnumVerifiers() {
    }
}
