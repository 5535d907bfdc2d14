// Stand-in for appcompat's ActionMode: a contextual mode with a menu, title, subtitle and custom view.
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
    public Object tag;
    public boolean titleOptionalHint;

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract View getCustomView();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void finish();

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public void setTitleOptional(boolean optional) {
        titleOptionalHint = optional;
    }

    /**
     * Unlike appcompat's ActionMode, whose base version returns false, this stub returns the
     * stored hint.
     */
    public boolean isTitleOptional() {
        return titleOptionalHint;
    }
}
