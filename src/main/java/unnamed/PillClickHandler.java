package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Click on the category pill: a collapsed pill opens to show its label, an open one folds back to
// its icon (initLayout's size and margin).
public final class PillClickHandler implements View.OnClickListener {
    private final CategoryPillController controller;
    // the click site's number in the merged listener it came from; the pill has one behaviour
    private final int kind;

    public PillClickHandler(CategoryPillController controller, int kind, Object unused) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (controller.label.getVisibility() != View.VISIBLE) {
            controller.label.setVisibility(View.VISIBLE);
            CategoryPillController.setWidth(controller.pillView, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            controller.initLayout();
        }
    }
}
