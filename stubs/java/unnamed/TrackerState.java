// Stand-in for a library tracker state: whether trackers are recording.
package unnamed;

public final class TrackerState {
    public final boolean recording;

    public TrackerState(boolean recording) {
        this.recording = recording;
    }
}
