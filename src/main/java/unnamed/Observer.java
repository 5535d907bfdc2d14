package unnamed;

// Pairs the action-mode controller with the permission manager, so a selection action can park
// itself on the controller and ask for document access.
public final class Observer {
    public final ActionModeController controller;
    public final PermissionManager permissionManager;

    public Observer(ActionModeController controller, PermissionManager permissionManager) {
        this.controller = controller;
        this.permissionManager = permissionManager;
    }
}
