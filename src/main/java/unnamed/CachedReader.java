package unnamed;

import java.util.concurrent.Executor;

// The cached registration infos (a map from package name to its info), loaded once on first read.
public final class CachedReader {
    private final LazyStats infos;

    public CachedReader(AsyncCallable load, Executor executor) {
        this.infos = new LazyStats(load, executor);
    }

    public ListenableFuture read() {
        return infos.get();
    }
}
