/*
 * Two ways to start a permission check; PermissionManager picks one for each request.
 */
package unnamed;

interface PermissionAction {
    void start();

    void startRationale();
}
