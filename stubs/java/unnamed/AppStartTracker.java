// Stand-in for the startup-metrics library's app start tracker: one per process; c turns true once the first frame is drawn.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppStartTracker {
    private static final AppStartTracker INSTANCE = new AppStartTracker();

    public final AtomicBoolean c = new AtomicBoolean();

    public static AppStartTracker a() {
        return INSTANCE;
    }
}
