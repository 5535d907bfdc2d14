// Stand-in for the performance library's metric options passed to the app components; nothing reads them here.
package unnamed;

public class MetricsOptions {
}
