/*
 * Builds and binds the preset strip's thumbnail views. createView lays out a vertical item with a
 * 72 dp square image and the name below it. bindView fills that item from a PresetItem's state,
 * colours the name by selection using the controller's colours, and makes a tap send a
 * PresetSelectedEvent from the tapped view.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Locale;

// Makes and binds the preset thumbnails of the preset strip: thumbnail and name, the selected one
// in the selected colour; a tap sends a PresetSelectedEvent up from the view.
final class PresetClickListener extends StableIdFunction {
    private final PresetSelectionController controller;

    PresetClickListener(PresetSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public View createView(ViewGroup parent) {
        // Converts dp to pixels: at density 2.0 the 72 dp square becomes 144 px and the 4 dp
        // padding 8 px, and rounding gives 108 px at density 1.5.
        float density = parent.getResources().getDisplayMetrics().density;
        int size = Math.round(72 * density);
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = Math.round(4 * density);
        item.setPadding(pad, pad, pad, pad);
        ImageView thumbnail = new ImageView(parent.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        item.addView(label, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    @Override
    public void bindView(View view, Object obj) {
        PresetState state = ((PresetItem) obj).state();
        LinearLayout item = (LinearLayout) view;
        // Relies on createView's child order: index 0 is the ImageView and index 1 the TextView.
        ImageView thumbnail = (ImageView) item.getChildAt(0);
        TextView label = (TextView) item.getChildAt(1);
        thumbnail.setImageBitmap(state.thumbnail);
        label.setText(labelOf(state.filterType));
        label.setTextColor(state.enabled ? controller.selectedColor : controller.unselectedColor);
        item.setSelected(state.enabled);
        item.setContentDescription(label.getText());
        // Each bind replaces the listener, so a recycled view sends the preset it now shows.
        item.setOnClickListener(v -> Checks.sendEvent(new PresetSelectedEvent(state.filterType), v));
    }

    // "RT_WARM1" -> "Warm", "WEST_FADED" -> "Faded".
    static String labelOf(FilterType type) {
        String name = type.name();
        int cut = name.lastIndexOf('_');
        String word = (cut >= 0 ? name.substring(cut + 1) : name).replaceAll("[0-9]", "");
        // If only digits remained, the whole enum name is returned. Otherwise the first letter is
        // kept and the rest is lower-cased with the root locale, so the result does not depend on
        // the device language.
        return word.isEmpty() ? name : word.charAt(0) + word.substring(1).toLowerCase(Locale.ROOT);
    }
}
