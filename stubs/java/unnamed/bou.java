// Stand-in for WorkManager's Result.Failure: the run failed for good, with its output data.
package unnamed;

public final class bou extends up {
    public final WorkData a;

    public bou() {
        this(WorkData.EMPTY);
    }

    public bou(WorkData output) {
        this.a = output;
    }
}
