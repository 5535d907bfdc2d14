package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Makes the date format of a style for a locale.
public final class DateFormatter {
    private DateFormatter() {
    }

    public static SimpleDateFormat format(DateStyle style, Locale locale) {
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, style.skeleton);
        return new SimpleDateFormat(pattern, locale);
    }
}
