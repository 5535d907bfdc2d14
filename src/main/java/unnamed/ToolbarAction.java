package unnamed;

import android.app.Activity;
import android.view.View;

// A toolbar button's action for a screen; kind 6 is "navigate up": the screen's activity goes back.
public final class ToolbarAction implements View.OnClickListener {
    private final ToolbarHelper helper;
    private final int kind;

    public ToolbarAction(ToolbarHelper helper, int kind, Object unused) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.helper.activity.getActivity();
        if (activity == null) {
            return;
        }
        if (this.kind == 6) {
            activity.onBackPressed();
        } else {
            activity.finish();
        }
    }
}
