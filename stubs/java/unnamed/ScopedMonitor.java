// Stand-in for the production-monitor factory tied to a feature component's options and settings.
package unnamed;

public final class ScopedMonitor {
    public final Object options;
    public final ComponentSettings settings;

    public ScopedMonitor(Object options, ComponentSettings settings) {
        this.options = options;
        this.settings = settings;
    }
}
