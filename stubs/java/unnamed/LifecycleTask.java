// Stand-in for androidx OnContextAvailableListener: work an activity runs at the start of onCreate.
package unnamed;

public interface LifecycleTask {
    void dispatch();
}
