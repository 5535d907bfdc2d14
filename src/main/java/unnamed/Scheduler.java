package unnamed;

// Schedules a callback; the returned handle cancels it.
public interface Scheduler {
    Object schedule(Callback3 callback);
}
