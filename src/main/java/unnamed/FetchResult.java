package unnamed;

import java.util.List;

// What a config sync job fetched for one account: the entries still to be handed to the fetcher.
public final class FetchResult {
    public final String accountName;
    public final List entries;

    public FetchResult(String accountName, List entries) {
        this.accountName = accountName;
        this.entries = entries;
    }
}
