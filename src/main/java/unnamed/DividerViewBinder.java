/*
 * Supplies divider rows for the preset list, inflating the preset_divider layout with the
 * controller's shared inflater.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photosgo.editor.presets.PresetDividerView;

/** Creates and binds the preset divider views. */
final class DividerViewBinder extends StableIdFunction {
    final PresetSelectionController controller;

    public DividerViewBinder(PresetSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final View createView(ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView add the view itself, while parent
        // still supplies the layout params.
        return (PresetDividerView) controller.inflater.inflate(R.layout.preset_divider, parent, false);
    }

    @Override
    public final void bindView(View view, Object obj) {
        PresetDividerView divider = (PresetDividerView) view;
        PresetItem item = (PresetItem) obj;
    }
}
