// Stand-in for androidx ScrollFeedbackProviderCompat's pre-35 impl: the platform gives no scroll feedback, so nothing is sent.
package unnamed;

public class NoScrollFeedback implements ScrollFeedback {
    @Override
    public void snap(int inputDeviceId, int source, int axis, boolean isStart) {
        // No feedback provider before API 35.
    }

    @Override
    public void progress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        // No feedback provider before API 35.
    }
}
