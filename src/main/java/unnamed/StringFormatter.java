package unnamed;

import android.content.Context;

// Formats plural message strings with a named count.
public final class StringFormatter {
    private StringFormatter() {}

    public static String formatPlural(Context context, int resId, String countName, int count) {
        return MessageFormats.format(context, resId, countName, count);
    }
}
