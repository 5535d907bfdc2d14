package unnamed;

// App enum: ScrollSpeed.
public enum ScrollSpeed {
    SLOW, STOPPED;
}
