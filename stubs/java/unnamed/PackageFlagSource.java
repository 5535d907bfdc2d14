// Stand-in for the flag library's flag source of one package: the flag client, the performance library's flag settings, the default values and the package.
package unnamed;

import java.util.Map;

public final class PackageFlagSource {
    public final FlagClient client;
    public final PrimesFlagSettings settings;
    public final Map defaults;
    public final String packageName;

    public PackageFlagSource(FlagClient client, PrimesFlagSettings settings, Map defaults, String packageName) {
        this.client = client;
        this.settings = settings;
        this.defaults = defaults;
        this.packageName = packageName;
    }
}
