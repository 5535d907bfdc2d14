package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

// Puts a Toolbar behind the action bar calls: display flags, title and the expanded action view.
public final class ToolbarWrapper {
    static final int SHOW_HOME = 2;
    static final int HOME_AS_UP = 4;
    static final int SHOW_TITLE = 8;

    public final Toolbar toolbar;
    public Window.Callback windowCallback;
    public int displayFlags;
    private final Drawable navigationIcon;
    private CharSequence title;
    private boolean titleSet;

    // The flag says whether the bar is styled from the theme; here it always follows the toolbar.
    public ToolbarWrapper(Toolbar toolbar, boolean styled) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        // Start from what the toolbar already shows.
        int flags = SHOW_TITLE | SHOW_HOME;
        if (this.navigationIcon != null) {
            flags |= HOME_AS_UP;
        }
        this.displayFlags = flags;
    }

    public Context getContext() {
        return toolbar.getContext();
    }

    public void setFlags(int flags) {
        int changed = this.displayFlags ^ flags;
        this.displayFlags = flags;
        if ((changed & HOME_AS_UP) != 0) {
            toolbar.setNavigationIcon((flags & HOME_AS_UP) != 0 ? navigationIcon : null);
        }
        if ((changed & SHOW_TITLE) != 0) {
            toolbar.setTitle((flags & SHOW_TITLE) != 0 ? title : null);
        }
    }

    public void setTitle(CharSequence title) {
        this.titleSet = true;
        showTitle(title);
    }

    // The window title is used only until a title is set on the bar itself.
    public void setWindowTitle(CharSequence title) {
        if (!titleSet) {
            showTitle(title);
        }
    }

    private void showTitle(CharSequence title) {
        this.title = title;
        if ((displayFlags & SHOW_TITLE) != 0) {
            toolbar.setTitle(title);
        }
    }

    public boolean isShowing() {
        return toolbar.getVisibility() == View.VISIBLE;
    }

    public boolean hasExpandedActionView() {
        return toolbar.hasExpandedActionView();
    }

    public void collapseActionView() {
        toolbar.collapseActionView();
    }

    // Opens the overflow menu; true when it is showing.
    public boolean showOverflowMenu() {
        return toolbar.showOverflowMenu();
    }

    public void dismissMenu(Object unused) {
        toolbar.dismissPopupMenus();
    }
}
