package unnamed;

import java.util.Arrays;
import java.util.List;

// The two content queries of a media sync, side by side: their pipelines (primary first) and one
// closeable that releases what both hold.
public final class ContentResolverWrapper {
    public final List inputs;
    public final AutoCloseable closeable;

    public ContentResolverWrapper(ContentQuery primary, ContentQuery secondary) {
        this.inputs = Arrays.asList(new AsyncResult(primary.toFuture()), new AsyncResult(secondary.toFuture()));
        this.closeable = () -> {
            primary.closeables.closeAll();
            secondary.closeables.closeAll();
        };
    }
}
