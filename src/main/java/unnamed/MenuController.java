package unnamed;

// A fragment's options-menu controller: the fragment's lifecycle, the host that shows the menu,
// and the database task that menu actions run.
public final class MenuController {
    public final Object lifecycleHolder;
    public final Object fragmentHostFactory;
    public final Object databaseTask;

    public MenuController(Object lifecycleHolder, Object fragmentHostFactory, Object databaseTask) {
        this.lifecycleHolder = lifecycleHolder;
        this.fragmentHostFactory = fragmentHostFactory;
        this.databaseTask = databaseTask;
    }
}
