// Stand-in for androidx ScrollFeedbackProviderCompat's API 35 impl: passes feedback to the platform ScrollFeedbackProvider.
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public class PlatformScrollFeedback implements ScrollFeedback {
    private final ScrollFeedbackProvider provider;

    public PlatformScrollFeedback(View view) {
        provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public void snap(int inputDeviceId, int source, int axis, boolean isStart) {
        // isStart is ignored, since the platform onSnapToItem takes no such argument.
        provider.onSnapToItem(inputDeviceId, source, axis);
    }

    @Override
    public void progress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
