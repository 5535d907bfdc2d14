/*
 * Receives the single outcome of a PermissionManager request.
 */
package unnamed;

public interface PermissionCallback {
    void onGranted(Object result);

    void onDenied();

    void onError(Throwable cause);
}
