package unnamed;

import java.util.List;
import java.util.function.Function;

// Adds each step's result to the shared results list and passes the list on, so a chain of
// one-at-a-time steps ends with every result in order.
public final class ResultCollector implements Function {
    private final List results;
    private final int kind;

    public ResultCollector(List results, int kind) {
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        synchronized (this.results) {
            this.results.add(result);
        }
        return this.results;
    }
}
