/*
 * Abstract action-bar contract: subclasses must supply window-title, back-button, display-option,
 * title, show and hide behaviour. Of the concrete methods, isShowing, collapseActionView,
 * onKeyShortcut and isTitleTruncated return false, and onDestroyActionMode and
 * invalidateOptionsMenu do nothing, so a subclass overrides only what it supports.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarBase {
    public abstract void setWindowTitleEnabled(boolean visible);

    public abstract void setBackEnabled(boolean backEnabled);

    public boolean performShortcut(int keyCode, KeyEvent evt) {
        throw null;
    }

    public abstract int getDisplayOptions();

    public void setTitleShown(boolean titleShown) {
        throw null;
    }

    public abstract void setTitle(CharSequence title);

    public void onDestroyActionMode() {
    }

    public void setDisplayTitleEnabled(boolean displayTitle) {
        throw null;
    }

    public void setSubtitle(CharSequence subtitle) {
        throw null;
    }

    public Context getContext() {
        throw null;
    }

    public void setHomeButtonEnabled(boolean homeButtonEnabled) {
        throw null;
    }

    /**
     * Returning null means callers get no action mode unless a subclass overrides this.
     */
    public ActionModeBase startActionMode(ActionModeCallback callback) {
        return null;
    }

    public boolean isShowing() {
        return false;
    }

    public boolean hasExpandedActionView() {
        throw null;
    }

    public boolean collapseActionView() {
        return false;
    }

    public boolean onKeyShortcut(KeyEvent evt) {
        return false;
    }

    public boolean isTitleTruncated() {
        return false;
    }

    public abstract void hide();

    public void invalidateOptionsMenu() {
    }

    public abstract void show();
}
