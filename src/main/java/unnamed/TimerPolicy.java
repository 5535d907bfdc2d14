package unnamed;

// How a timer metric is recorded: whether at all, and at most how many per second.
public interface TimerPolicy {
    boolean isEnabled();

    int getRateLimitPerSecond();

    void reset();
}
