package unnamed;

import java.util.Collections;
import java.util.List;

// Gives the device folders read by FolderQuery: one row per bucket, newest captured first.
public class FolderMapper implements AsyncFunction<Object, Object> {
    private final FolderQuery query;

    public FolderMapper(FolderQuery query) {
        this.query = query;
    }

    @Override
    public ListenableFuture<Object> apply(Object rows) {
        return Futures.immediateValue(Collections.unmodifiableList((List) rows));
    }
}
