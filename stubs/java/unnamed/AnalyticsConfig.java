// Stand-in for the performance library's metadata config: which device facts go on a log event.
package unnamed;

public final class AnalyticsConfig {
    public static final AnalyticsConfig DEFAULT = new AnalyticsConfig(true, true);

    public final boolean includeDevice;
    public final boolean includeApp;

    public AnalyticsConfig(boolean includeDevice, boolean includeApp) {
        this.includeDevice = includeDevice;
        this.includeApp = includeApp;
    }
}
