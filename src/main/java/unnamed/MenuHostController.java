package unnamed;

// A fragment's hold on the host activity's options menu: the fragment's lifecycle, the host
// menu, and the fragment's menu controller.
public final class MenuHostController {
    public final Object lifecycleHolder;
    public final Object hostMenu;
    public final Object menuController;

    public MenuHostController(Object lifecycleHolder, Object hostMenu, Object menuController) {
        this.lifecycleHolder = lifecycleHolder;
        this.hostMenu = hostMenu;
        this.menuController = menuController;
    }
}
