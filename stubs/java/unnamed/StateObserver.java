// Stand-in for an observer told when a watched state changes.
package unnamed;

public interface StateObserver {
    void onStateChanged(Object state);
}
