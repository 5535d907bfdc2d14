// Stand-in for a fragment that tells the locale its strings use.
package unnamed;

public interface LocaleProvider {
    java.util.Locale getLocale();
}
