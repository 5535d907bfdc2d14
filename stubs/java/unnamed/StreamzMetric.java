// Stand-in for the metrics library's counter metric under its other name (see LazyComponent).
package unnamed;

public class StreamzMetric extends LazyComponent {
    public StreamzMetric(String name, EventField... fields) {
        super(name, fields);
    }

    public final void b() {
        increment();
    }

    public final void increment(boolean label) {
        increment(new Object[] {label});
    }
}
