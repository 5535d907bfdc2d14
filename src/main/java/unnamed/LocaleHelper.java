package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

// The locales of a configuration, most preferred first.
public final class LocaleHelper {
    private LocaleHelper() {}

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
