// Stand-in for WorkManager's store of enqueued work: what a work coordinator enqueues into.
package unnamed;

public interface WorkStore {
}
