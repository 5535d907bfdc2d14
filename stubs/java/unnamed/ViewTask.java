// Stand-in for a task that runs against a view target.
package unnamed;

public interface ViewTask {
    void runOn(ViewTarget target);
}
