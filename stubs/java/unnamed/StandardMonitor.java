// Stand-in for the standard production-monitor factory of a Dagger feature component (it adds no monitoring).
package unnamed;

public final class StandardMonitor {
}
