package unnamed;

// A fragment's launcher of activities for a result: requests start from the fragment and each
// result goes to the handler registered for its request code; it lives as long as the fragment's
// lifecycle (lifecycleHolder), in its activity (hostMenu), next to its menu controller.
public final class MenuHostController extends DialogHost {
    public final Object lifecycleHolder;
    public final Object hostMenu;
    public final Object menuController;

    public MenuHostController(Fragment fragment, Object lifecycleHolder, Object hostMenu, Object menuController) {
        super(fragment);
        this.lifecycleHolder = lifecycleHolder;
        this.hostMenu = hostMenu;
        this.menuController = menuController;
    }
}
