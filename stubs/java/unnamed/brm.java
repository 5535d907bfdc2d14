// Stand-in for WorkManager's worker-run outcome "finished": the worker returned a result.
package unnamed;

public final class brm {
    public final up a;

    public brm(up result) {
        this.a = result;
    }
}
