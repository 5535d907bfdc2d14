// Stand-in for the metrics library's service lifecycle: told when the app's metric collection starts and stops.
package unnamed;

public interface LifecycleCallbacks {
    void onStart(PrimesEvent event);

    void onStop(PrimesEvent event);
}
