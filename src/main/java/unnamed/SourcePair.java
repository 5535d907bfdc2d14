package unnamed;

import android.content.Intent;

/**
 * A pair of values. Callers use it as a plain (first, second) pair, as an activity result
 * (code, data, the request it answers), and as a batch setup (batch size, executor, resolver).
 */
public final class SourcePair<A, B> {
    public final Object first;
    public final Object second;
    public final int code;
    public final Object data;
    public final Object request;
    public final Object resolver;

    public SourcePair(A first, B second) {
        this.first = first;
        this.second = second;
        this.code = 0;
        this.data = null;
        this.request = null;
        this.resolver = null;
    }

    // An activity result for a pending request.
    public SourcePair(int code, Intent data, MediaStoreRequest request) {
        this.first = Integer.valueOf(code);
        this.second = data;
        this.code = code;
        this.data = data;
        this.request = request;
        this.resolver = null;
    }

    // Batch setup: items per batch, the executor that runs them, the resolver that applies them.
    public SourcePair(int batchSize, Object executor, Object resolver) {
        this.first = Integer.valueOf(batchSize);
        this.second = executor;
        this.code = batchSize;
        this.data = null;
        this.request = executor;
        this.resolver = resolver;
    }
}
