// Stand-in for the performance library's metric configuration given to the recorder; this stand-in reads nothing from it.
package unnamed;

public class MetricConfig {
}
