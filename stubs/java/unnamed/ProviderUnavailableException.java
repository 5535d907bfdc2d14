// Stand-in for the content-provider client exception: the provider exists but no client could be acquired.
package unnamed;

import android.content.pm.ProviderInfo;

public final class ProviderUnavailableException extends Exception {
    public final ProviderInfo providerInfo;

    public ProviderUnavailableException(ProviderInfo providerInfo, Throwable cause) {
        super("Content provider " + providerInfo.name + " (" + providerInfo.authority + ") is unavailable", cause);
        this.providerInfo = providerInfo;
    }
}
