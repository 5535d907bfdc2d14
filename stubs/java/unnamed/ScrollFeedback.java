// Stand-in for androidx ScrollFeedbackProviderCompat: haptic feedback for scrolling by an input device.
package unnamed;

public interface ScrollFeedback {
    void snap(int inputDeviceId, int source, int axis, boolean isStart);

    void progress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
