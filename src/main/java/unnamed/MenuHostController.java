package unnamed;

// A fragment's hold on the host activity's options menu: the fragment's menu controller is
// attached to the host menu while the fragment's lifecycle is started.
public final class MenuHostController {
    public final Object lifecycleHolder;
    public final Object hostMenu;
    public final Object menuController;
    private boolean attached;

    public MenuHostController(Object lifecycleHolder, Object hostMenu, Object menuController) {
        this.lifecycleHolder = lifecycleHolder;
        this.hostMenu = hostMenu;
        this.menuController = menuController;
    }

    public synchronized void attach() {
        this.attached = true;
    }

    public synchronized void detach() {
        this.attached = false;
    }

    public synchronized boolean isAttached() {
        return this.attached;
    }
}
