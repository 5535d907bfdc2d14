package unnamed;

import java.util.concurrent.Callable;

// Stores the dark mode chosen in the settings (a night mode: 2 dark, -1 follow the system) with the
// dark mode data service and tells its listeners; the mode itself is applied afterwards
// (ValueMapper kind 4) on the service's result executor.
final class DarkModeTask implements Callable<Integer> {
    static final String KEY = "DARK_MODE_DATA_SERVICE_KEY";

    private final ContextHolder service;
    private final int nightMode;

    DarkModeTask(ContextHolder service, int nightMode) {
        this.service = service;
        this.nightMode = nightMode;
    }

    @Override
    public Integer call() {
        if (service.third instanceof android.content.SharedPreferences) {
            ((android.content.SharedPreferences) service.third).edit().putInt("night_mode", nightMode).apply();
        }
        service.notifyChanged(Futures.immediateFuture(nightMode), KEY);
        return nightMode;
    }
}
