package unnamed;

// Loads excerpts through the app component; made by the application component.
public final class ExcerptLoader {
    public final AppComponent components;
    public final ApplicationComponent owner;

    public ExcerptLoader(AppComponent components, ApplicationComponent owner) {
        this.components = components;
        this.owner = owner;
    }
}
