/*
 * Keeps the editor's viewport in step with the system window insets. Each change in the insets is
 * stored on the fragment. The viewport is then recomputed from viewBounds and the insets and
 * written under EditorParams.VIEWPORT into editGroup.params, and updateLayout is called.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final PhotoEventHandler fragment;

    public WindowInsetsListener(PhotoEventHandler editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Rect rect = new Rect(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        PhotoEventHandler editorFragment = this.fragment;
        // Insets equal to the stored rect are skipped, so dispatching the same insets again
        // neither recomputes the viewport nor relays the layout.
        if (!rect.equals(editorFragment.insets)) {
            editorFragment.insets = rect;
            PresetGroup editGroup = editorFragment.editGroup;
            ParamKey viewportKey = EditorParams.VIEWPORT;
            RectF viewport = PhotoEventHandler.computeViewport(editorFragment.viewBounds, editorFragment.insets);
            viewportKey.set(editGroup.params, viewport);
            editorFragment.updateLayout();
        }
        // The insets are returned unchanged, so they still propagate beyond this listener.
        return windowInsets;
    }
}
