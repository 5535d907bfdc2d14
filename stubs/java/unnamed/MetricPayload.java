// Stand-in for the performance library's snapshot payload message.
package unnamed;

public class MetricPayload {
}
