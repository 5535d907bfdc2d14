package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import java.util.Arrays;
import java.util.concurrent.Callable;

// Queries a content URI with a query-arguments bundle through the resolver's provider client; the
// cursor keeps the client until it is closed.
public final class BundleQueryCallable implements Callable {
    private final AsyncContentResolver resolver;
    private final Uri uri;
    private final String[] projection;
    private final Bundle queryArgs;

    public BundleQueryCallable(AsyncContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        this.resolver = resolver;
        this.uri = uri;
        this.projection = projection;
        this.queryArgs = queryArgs;
    }

    @Override
    public Cursor call() throws Exception {
        EventProducer description = new EventProducer() {
            @Override
            public Object get() {
                return "uri=" + uri + ", projection=" + Arrays.toString(projection) + ", args=" + queryArgs;
            }
        };
        return resolver.queryWithProvider(uri, client -> client.query(uri, projection, queryArgs, null), description);
    }
}
