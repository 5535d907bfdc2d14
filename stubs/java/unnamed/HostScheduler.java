// Stand-in for the scheduler a producer component host hands to its executors and monitors.
package unnamed;

public interface HostScheduler {
}
