/*
 * Outlines the trim handle as a rounded rectangle over its full size, with corner radius equal to
 * half the paint's stroke width.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.apps.photosgo.editor.videotrimming.fragment.TrimHandleView;

public final class TrimHandleOutlineProvider extends ViewOutlineProvider {
    final TrimHandleView handleView;

    public TrimHandleOutlineProvider(TrimHandleView handleView) {
        this.handleView = handleView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Example: a stroke width of 8 gives a radius of 4. The handle's own width and height are
        // used, not the view argument's.
        float radius = handleView.paint.getStrokeWidth() / 2.0F;

        outline.setRoundRect(0, 0, handleView.getWidth(), handleView.getHeight(), radius);
    }
}
