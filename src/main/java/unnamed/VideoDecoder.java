package unnamed;

import android.view.Surface;

import java.io.Closeable;

public interface VideoDecoder extends Closeable {
    Surface getOutputSurface();

    boolean isOutputDone();

    boolean feedSample(ToolbarNavigationCallback callback);

    /**
     * Narrows Closeable.close so callers need not handle IOException.
     */
    @Override
    void close();
}
