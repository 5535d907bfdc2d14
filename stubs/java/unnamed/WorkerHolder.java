// Stand-in for the app framework's worker entry: the provider of the factory that runs one kind of background job.
package unnamed;

public class WorkerHolder {
    public final Provider factory;

    public WorkerHolder(Provider factory) {
        this.factory = factory;
    }
}
