// Stand-in for the media player's constants holder: its log tag and the millisecond/microsecond conversion.
package unnamed;

public final class Constants {
    public static final String TAG = "MediaPlayer";
    // A time that is not set; it passes through the conversions unchanged.
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private Constants() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
