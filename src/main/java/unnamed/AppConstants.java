package unnamed;

// App-wide mode constant that the suppliers read before they build their values.
public final class AppConstants {
    // 0: the normal (release) mode.
    public static final int MODE = 0;

    private AppConstants() {
    }
}
