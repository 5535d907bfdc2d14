package unnamed;

// A feature component as SwitchingProvider's shared cases read it: its options and settings, its
// own lazy handle, its monitor and settings-value providers, and the app component it hangs on.
public interface FeatureScope {
    Options getOptions();

    ComponentSettings getSettings();

    ExecutorScope selfLazy();

    // The uncached combined monitor (case 2) that the monitor set (case 1) reads.
    ExecutorScope monitorProvider();

    // The settings value (case 3), a Long.
    ExecutorScope settingsProvider();

    AppComponent appComponent();
}
