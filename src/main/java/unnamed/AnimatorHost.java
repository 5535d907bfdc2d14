package unnamed;

import android.view.Menu;

// A posted UI step; kind picks what runs on view (2: a fragment's postponed enter transition
// starts, 9: a toolbar action bar rebuilds its options menu).
public final class AnimatorHost implements Runnable {
    public final Object view;
    private final int kind;

    public AnimatorHost(Object view, int kind, byte[] unused) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((Fragment) view).callStartTransitionListener(true);
                return;
            case 9: {
                ToolbarActionBar bar = (ToolbarActionBar) view;
                Menu menu = bar.getMenu();
                menu.clear();
                // 0 is Window.FEATURE_OPTIONS_PANEL; a menu the callback refuses stays empty.
                if (!bar.windowCallback.onCreatePanelMenu(0, menu) || !bar.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown step " + kind);
        }
    }
}
