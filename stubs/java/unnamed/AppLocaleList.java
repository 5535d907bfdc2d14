// Stand-in for androidx's LocaleListCompat: an ordered list of locales, read from and written as language tags.
package unnamed;

import android.os.LocaleList;

public final class AppLocaleList {
    private final LocaleList locales;

    private AppLocaleList(LocaleList locales) {
        this.locales = locales;
    }

    // Comma-separated tags, for example "en-US,fr".
    public static AppLocaleList forLanguageTags(String tags) {
        return new AppLocaleList(tags == null || tags.isEmpty() ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(tags));
    }

    public String toLanguageTags() {
        return locales.toLanguageTags();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppLocaleList && ((AppLocaleList) other).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return locales.toString();
    }
}
