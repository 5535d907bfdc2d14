/*
 * Builds a BinderService for the package name of the calling app.
 */
package unnamed;

public interface BinderServiceFactory {
    BinderService create(String callerPackageName);
}
