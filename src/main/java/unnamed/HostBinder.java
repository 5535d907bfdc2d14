/*
 * Adds and removes observers on the host's Lifecycle, fetching it from the host on each call.
 */
package unnamed;

// Binds observers to a lifecycle host's lifecycle.
public final class HostBinder {
    public final LifecycleOwner host;

    public HostBinder(LifecycleOwner host) {
        this.host = host;
    }

    public void bind(LifecycleObserver observer) {
        host.getLifecycle().addObserver(observer);
    }

    public void unbind(LifecycleObserver observer) {
        host.getLifecycle().removeObserver(observer);
    }
}
