package unnamed;

import android.view.Surface;

import java.io.Closeable;

public interface VideoDecoder extends Closeable {
    Surface getOutputSurface();

    // The surface the decoder's frames go to, as the track encoder names it.
    default Surface getInputSurface() {
        return getOutputSurface();
    }

    boolean isOutputDone();

    boolean feedSample(ToolbarNavigationCallback callback);

    /**
     * Narrows Closeable.close so callers need not handle IOException.
     */
    @Override
    void close();
}
