/*
 * Exposes a discovery flag fixed at 0 and, when the class loads, builds a RouteDiscoveryPreference
 * from an empty feature set with active scanning off.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

final class DiscoveryPreferences {
    public static final int discoveryFlags;

    static {
        discoveryFlags = 0;
        int flags = BlobSet.FLAGS;
        BlobSet<String> discoveryConfigs = DiscoveryConfigs.EMPTY;
        RouteDiscoveryPreference preference = new RouteDiscoveryPreference.Builder(discoveryConfigs, false).build();
    }
}
