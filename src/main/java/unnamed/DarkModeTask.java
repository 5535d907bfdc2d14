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

    // At app start: the stored night mode (if one was chosen) applies, as after the switch (ValueMapper
    // kind 4).
    static void applyStored(ContextHolder service) {
        android.content.SharedPreferences store = (android.content.SharedPreferences) service.third;
        if (store.contains("night_mode")) {
            new ValueMapper(store.getInt("night_mode", -1), 4).apply(null);
        }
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
