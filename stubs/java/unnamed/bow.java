// Stand-in for WorkManager's Result.Success: the run succeeded, with its output data.
package unnamed;

public final class bow extends up {
    public final WorkData a;

    public bow() {
        this(WorkData.EMPTY);
    }

    public bow(WorkData output) {
        this.a = output;
    }
}
