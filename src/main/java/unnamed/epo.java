package unnamed;

import java.util.concurrent.Executor;

// The media store side of the trash: the executor for its queries, the resolver, and whether rows
// are deleted by content URI.
public final class epo {
    public final Object a;
    public final Object b;
    public final Object c;

    public epo(Executor executor, AsyncContentResolver resolver, djq deleteByUri) {
        this.a = executor;
        this.b = resolver;
        this.c = deleteByUri;
    }
}
