/*
 * Checked exception for a permission request that was refused or rejected.
 */
package unnamed;

public final class PermissionDeniedException extends Exception {
    public PermissionDeniedException() {
        super("Permission was not granted");
    }

    public PermissionDeniedException(String str) {
        super(str);
    }
}
