package unnamed;

// The owner of the per-package flag-source factory: the app graph it reads the flag client from.
public final class AppComponentHolder {
    public final AppComponent component;

    public AppComponentHolder(AppComponent component) {
        this.component = component;
    }
}
