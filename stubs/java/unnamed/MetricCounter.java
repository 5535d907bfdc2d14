// Stand-in for the metrics library's counter metric under its other name (see LazyComponent).
package unnamed;

public class MetricCounter extends LazyComponent {
    public MetricCounter(String name, EventField... fields) {
        super(name, fields);
    }
}
