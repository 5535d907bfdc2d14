// Stand-in for the sync library's set of app-wide syncers (none are contributed in this app).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ApplicationSyncers {
    public final Set syncers;

    public ApplicationSyncers(Set syncers) {
        this.syncers = Collections.unmodifiableSet(syncers);
    }
}
