package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// The editor's next preview render: the parameters it is to use and whether the shown preview is
// out of date. The peer sets it before asking the renderer; the renderer takes it when it draws.
public final class PendingRender {
    private PipelineParams params;
    private boolean stale = true;

    public synchronized void setParams(PipelineParams params) {
        this.params = PipelineParams.copyOf(params);
    }

    // The shown preview no longer matches: the next draw renders again.
    public synchronized void invalidate() {
        stale = true;
    }

    // A new photo: no parameters until they are set again.
    public synchronized void reset() {
        params = null;
        stale = true;
    }

    // The parameters to render with when the preview is out of date (then it counts as current),
    // else null.
    public synchronized PipelineParams take() {
        if (!stale || params == null) {
            return null;
        }
        stale = false;
        return params;
    }
}
