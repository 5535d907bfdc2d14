package unnamed;

import android.view.View;

// The editor's top toolbar: once its view is attached, the navigation button leaves the editor
// through the given listener.
public final class ToolbarController {
    private final View.OnClickListener onNavigate;
    private View toolbar;

    public ToolbarController(View.OnClickListener onNavigate) {
        this.onNavigate = onNavigate;
    }

    public void attach(View toolbar) {
        this.toolbar = toolbar;
        if (toolbar instanceof android.widget.Toolbar) {
            ((android.widget.Toolbar) toolbar).setNavigationOnClickListener(onNavigate);
        } else if (toolbar != null) {
            toolbar.setOnClickListener(onNavigate);
        }
    }

    public View getToolbar() {
        return toolbar;
    }
}
