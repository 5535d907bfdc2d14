// Stand-in for the framework's locale provider contract of a peer-hosting fragment: the locale its views use.
package unnamed;

import java.util.Locale;

public interface LocaleHolder {
    Locale getLocale();
}
