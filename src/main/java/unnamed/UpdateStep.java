package unnamed;

import java.util.function.Function;

// Reads a part of the stored data: applies the selector to the data (kind 4 for a fluent read,
// 5 for a plain future); a null selector gives the whole data.
public final class UpdateStep implements Function<Object, Object> {
    private final Object selector;
    private final int kind;

    public UpdateStep(Object selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object data) {
        return selector == null ? data : ((Function<Object, Object>) selector).apply(data);
    }
}
