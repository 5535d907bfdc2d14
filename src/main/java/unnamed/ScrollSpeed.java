package unnamed;

// App enum: how fast a list scrolls; thumbnails load fully only when it is slow or stopped.
public enum ScrollSpeed {
    STOPPED, FAST, SLOW
}
