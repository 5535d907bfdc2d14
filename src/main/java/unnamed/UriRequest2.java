/*
 * Immutable triple of a source, a URI and an ignore-cache flag; SortState holds one as
 * pendingRequest.
 */
package unnamed;

import android.net.Uri;

public final class UriRequest2
{
    public final SqlHelper source;
    public final Uri uri;
    public final boolean ignoreCache;
    
    public UriRequest2(final SqlHelper source, final Uri uri, final boolean ignoreCache) {
        super();
        this.source = source;
        this.uri = uri;
        this.ignoreCache = ignoreCache;
    }
}
