package unnamed;

// A running piece of work that its owner ends when it is no longer wanted.
public interface TaskSession {
    void finish();
}
