// Stand-in for a library tracker state: whether trackers are recording.
package unnamed;

public final class hkw {
    public final boolean recording;

    public hkw(boolean recording) {
        this.recording = recording;
    }
}
