// Stand-in for androidx WindowInsetsAnimationCompat.Callback: told when an insets animation prepares, starts, moves and ends.
package unnamed;

import android.view.WindowInsets;
import java.util.List;

public abstract class InsetsCallback {
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public final int dispatchMode;

    protected InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(ResourceHub animation) {
    }

    public void onStart(ResourceHub animation) {
    }

    public abstract WindowInsets onProgress(WindowInsets insets, List<ResourceHub> runningAnimations);

    public void onEnd(ResourceHub animation) {
    }
}
