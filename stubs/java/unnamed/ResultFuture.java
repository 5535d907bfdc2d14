// Stand-in for the media extractor's loading task: its read options and the future of the read result.
package unnamed;

public abstract class ResultFuture implements SampleReader {
    public final ReadConfig readConfig;
    public final PendingFuture<Object> result = PendingFuture.create();

    protected ResultFuture(ReadConfig readConfig) {
        this.readConfig = readConfig;
    }
}
