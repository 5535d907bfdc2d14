package unnamed;

// Owns tasks run by tag and hears how each one ended (failure is null on success).
public interface TaskOwner {
    void onTaskDone(String tag, Object result, Throwable failure);
}
