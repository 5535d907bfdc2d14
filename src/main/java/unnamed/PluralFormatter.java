package unnamed;

import android.content.Context;

// Formats a count with a plurals resource whose text holds the count as {argName}.
public final class PluralFormatter {
    private PluralFormatter() {
    }

    public static String format(Context context, int pluralsResId, String argName, Number count) {
        String text = context.getResources().getQuantityString(pluralsResId, (int) count.longValue());
        return text.replace("{" + argName + "}", String.valueOf(count));
    }
}
