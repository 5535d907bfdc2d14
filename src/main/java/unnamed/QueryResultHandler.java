package unnamed;

import java.util.function.Function;

// Hands a database result to its consumer (kind 19) and passes it on.
public final class QueryResultHandler implements Function<Object, Object> {
    private final Object consumer;
    private final int kind;

    public QueryResultHandler(Object consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        if (consumer instanceof Acceptor) {
            ((Acceptor) consumer).accept(result);
        }
        return result;
    }
}
