package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// A way of bringing one media file into a folder (a download or a copy): its destination folder
// name (b), the load itself, which stops when the abort signal is set (a), and the executor its
// follow-up steps run on (d). The kinds of loader extend it.
public abstract class MediaFileLoader {
    public final Executor2 d;

    protected MediaFileLoader(Executor2 executor) {
        this.d = executor;
    }

    public abstract String b();

    public abstract ListenableFuture a(SortOptions item, String folder, AtomicBoolean abortSignal);
}
