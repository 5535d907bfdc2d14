// Stand-in for the default production-monitor factory of a producer component (it adds no monitoring).
package unnamed;

public final class DefaultEntry {
}
