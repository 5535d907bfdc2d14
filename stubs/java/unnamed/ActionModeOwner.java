// Stand-in for appcompat's WindowDecorActionBar (action-mode part): shows a contextual bar in place of the toolbar.
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.widget.FrameLayout;

public class ActionModeOwner {
    public final Context context;
    public final ActionBarContextView contextView;
    public final Bar toolbar;
    public ActionModeBase actionMode;
    public ActionModeBase deferredMode;
    public ActionModeCallback deferredCallback;
    public boolean hidden;
    public boolean hideOnScroll;

    public ActionModeOwner(Context context, Bar toolbar, ActionBarContextView contextView) {
        this.context = context;
        this.toolbar = toolbar;
        this.contextView = contextView;
    }

    // Whether the bar shows, given whether the app or the system hides it.
    public static boolean checkShowing(boolean hiddenByApp, boolean hiddenBySystem) {
        return !hiddenByApp && !hiddenBySystem;
    }

    // Swaps the toolbar's own content for the context bar, or back.
    public void animateToMode(boolean toActionMode) {
        if (toActionMode) {
            toolbar.setVisibility(View.VISIBLE);
        }
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child != contextView) {
                child.setVisibility(toActionMode ? View.INVISIBLE : View.VISIBLE);
            }
        }
        if (!toActionMode && hidden) {
            toolbar.setVisibility(View.GONE);
        }
    }

    // The frame that holds the toolbar and the context bar.
    public static class Bar extends FrameLayout {
        boolean hideOnScroll;

        public Bar(Context context) {
            super(context);
        }

        // Hides the bar while content scrolls, when on; turning it off shows the bar again.
        public void setHideOnScroll(boolean enabled) {
            hideOnScroll = enabled;
            if (!enabled) {
                setTranslationY(0f);
            }
        }

        public void onContentScrolled(int dy) {
            if (hideOnScroll) {
                setTranslationY(Math.max(-getHeight(), Math.min(0f, getTranslationY() - dy)));
            }
        }
    }
}
