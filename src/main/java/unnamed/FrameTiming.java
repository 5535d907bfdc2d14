package unnamed;

// Frame-timing constants, read before the display's frame time is first computed.
public final class FrameTiming {
    // 0: frame times are measured in nanoseconds.
    public static final int value = 0;

    private FrameTiming() {
    }
}
