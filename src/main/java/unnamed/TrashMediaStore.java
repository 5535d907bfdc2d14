package unnamed;

import java.util.concurrent.Executor;

// The media store side of the trash: the executor for its queries, the resolver, and whether rows
// are deleted by content URI.
public final class TrashMediaStore {
    public final Object a;
    public final Object b;
    public final Object c;

    public TrashMediaStore(Executor executor, AsyncContentResolver resolver, DeleteByUriSetting deleteByUri) {
        this.a = executor;
        this.b = resolver;
        this.c = deleteByUri;
    }
}
