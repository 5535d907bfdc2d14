// Stand-in for WorkManager's main-thread executor as a dispatcher of constraint callbacks.
package unnamed;

public interface Supplier2 {
    void post(Runnable runnable);
}
