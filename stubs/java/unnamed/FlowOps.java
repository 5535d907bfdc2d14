// Stand-in for kotlinx flow operators (distinctUntilChanged).
package unnamed;

import java.util.Objects;

public final class FlowOps {
    private FlowOps() {}

    public static FlowSource distinct(FlowSource source) {
        return observer -> {
            Object[] last = {new Object()};
            return source.subscribe(value -> {
                synchronized (last) {
                    if (Objects.equals(last[0], value)) {
                        return;
                    }
                    last[0] = value;
                }
                observer.accept(value);
            });
        };
    }
}
