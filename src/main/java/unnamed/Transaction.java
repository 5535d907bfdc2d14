package unnamed;

// A timed span of a job, opened by TaskDatabase.beginTransaction; end() records how long it took.
public class Transaction {
    private final TaskDatabase owner;
    private final long startMillis = System.currentTimeMillis();
    private long durationMillis = -1;

    public Transaction(TaskDatabase owner) {
        this.owner = owner;
    }

    public synchronized void end() {
        if (durationMillis < 0) {
            durationMillis = System.currentTimeMillis() - startMillis;
            owner.recordDuration(durationMillis);
        }
    }

    public synchronized long durationMillis() {
        return durationMillis;
    }
}
