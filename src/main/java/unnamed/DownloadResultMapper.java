package unnamed;

import j$.util.Optional;

import java.util.function.Function;

// Wraps what a download produced (kind 16); a download that produced nothing gives empty.
public final class DownloadResultMapper implements Function<Object, Object> {
    private final int kind;

    public DownloadResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        if (result instanceof Optional) {
            return result;
        }
        return result == null ? Optional.empty() : Optional.of(result);
    }
}
