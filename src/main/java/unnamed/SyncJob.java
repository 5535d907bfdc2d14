package unnamed;

import android.content.SharedPreferences;
import java.util.List;

// One flag sync of a package for an account: start fetches the flag values (a FetchResult),
// commit stores them in the sync preferences under package and account.
public class SyncJob {
    public final SyncEnvironment environment;
    public final String packageName;
    public final String accountName;
    public final boolean force;

    public SyncJob(SyncEnvironment environment, String packageName, String accountName, boolean force) {
        this.environment = environment;
        this.packageName = packageName;
        this.accountName = accountName;
        this.force = force;
    }

    // Fetches for this user context; without force, a package and account already synced are
    // given their stored entries again instead of fetching.
    public ListenableFuture start(String userContext) {
        SharedPreferences prefs = SyncPreferences.get(environment.context);
        String key = key();
        if (!force && prefs.contains(key)) {
            String stored = prefs.getString(key, "");
            List entries = stored.isEmpty() ? java.util.Collections.emptyList() : java.util.Arrays.asList(stored.split("\n", -1));
            return Futures.immediateFuture(new FetchResult(accountName, entries));
        }
        return Futures.transform(environment.fetch(new ConfigHolder(userContext)), (java.util.function.Function<Object, Object>)
                result -> result instanceof FetchResult ? result : new FetchResult(accountName, (List) result),
                DirectExecutor.INSTANCE);
    }

    // Stores the fetched entries, one per line.
    public ListenableFuture commit(FetchResult result) {
        StringBuilder text = new StringBuilder();
        for (Object entry : result.entries) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(entry);
        }
        SyncPreferences.get(environment.context).edit().putString(key(), text.toString()).apply();
        return ImmediateFuture.NULL;
    }

    private String key() {
        return packageName + "/" + accountName;
    }
}
