// Stand-in for kotlinx combine(): joins several flows; kind 1 emits TRUE once every source's latest value is TRUE.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class CombinedFlow implements FlowSource {
    private static final Object UNSET = new Object();
    private final FlowSource[] sources;
    private final int kind;

    public CombinedFlow(Object[] sources, int kind) {
        this.sources = Arrays.copyOf(sources, sources.length, FlowSource[].class);
        this.kind = kind;
    }

    @Override
    public AutoCloseable subscribe(Consumer<Object> observer) {
        Object[] latest = new Object[sources.length];
        Arrays.fill(latest, UNSET);
        List<AutoCloseable> subscriptions = new ArrayList<>();
        for (int i = 0; i < sources.length; i++) {
            int index = i;
            subscriptions.add(sources[i].subscribe(value -> {
                Object combined;
                synchronized (latest) {
                    latest[index] = value;
                    for (Object v : latest) {
                        if (v == UNSET) {
                            return;
                        }
                    }
                    combined = combine(latest);
                }
                // The observer runs at once on the emitting source's thread, unlike kotlinx
                // combine, which emits in the collector's coroutine.
                observer.accept(combined);
            }));
        }
        return () -> {
            for (AutoCloseable subscription : subscriptions) {
                subscription.close();
            }
        };
    }

    private Object combine(Object[] values) {
        if (kind == 1) {
            for (Object v : values) {
                if (!Boolean.TRUE.equals(v)) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
        return Arrays.asList(values.clone());
    }
}
