// Stand-in for a metrics holder of one job: its counters, made once under a common name.
package unnamed;

import java.util.function.Supplier;

public class StreamzHolder {
    private final StreamzMetric count;
    private final StreamzMetric failures;
    private final StreamzMetric enqueued;
    private final StreamzMetric opened;
    private final StreamzMetric status;

    public final Supplier<LazyComponent> counter;
    public final Supplier<LazyComponent> failureCounter;
    public final Supplier<LazyComponent> enqueueCounter;

    public StreamzHolder(String name) {
        count = new StreamzMetric(name + "/count");
        failures = new StreamzMetric(name + "/failure", new EventField("followup", Boolean.class));
        enqueued = new StreamzMetric(name + "/enqueue", new EventField("safehouse", Boolean.class));
        opened = new StreamzMetric(name + "/opened");
        status = new StreamzMetric(name + "/status", new EventField("status", String.class));
        counter = () -> count;
        failureCounter = () -> failures;
        enqueueCounter = () -> enqueued;
    }

    public final void logOpened() {
        opened.increment();
    }

    public final void recordQueued(boolean safehouse) {
        enqueued.increment(safehouse);
    }

    public final void recordStatus(String value) {
        status.increment(value);
    }
}
