/*
 * Carries whether a permission was granted, for SafIntentHandler.
 */
package unnamed;

final class PermissionResult implements PermissionResultHolder {

    public final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }
}
