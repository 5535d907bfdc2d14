package unnamed;

// The start state of a set of counters: every counter at zero, nothing traced.
public enum ZeroCounters {
    INSTANCE;
}
