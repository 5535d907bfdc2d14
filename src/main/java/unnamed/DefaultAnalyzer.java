package unnamed;

// Measures a video stream's bitrate from the samples it is shown.
public final class DefaultAnalyzer {
    private long bytes;
    private long firstUs = -1;
    private long lastUs = -1;

    public void onSample(int size, long timeUs) {
        bytes += size;
        if (firstUs < 0 || timeUs < firstUs) {
            firstUs = timeUs;
        }
        if (timeUs > lastUs) {
            lastUs = timeUs;
        }
    }

    // Bits per second, or -1 when fewer than two distinct sample times were seen.
    public double bitrate() {
        if (firstUs < 0 || lastUs <= firstUs) {
            return -1.0;
        }
        return bytes * 8.0 * 1_000_000.0 / (lastUs - firstUs);
    }
}
