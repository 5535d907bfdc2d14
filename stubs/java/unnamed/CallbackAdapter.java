// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper: runs a platform ActionMode.Callback on support modes.
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CallbackAdapter implements ActionModeCallback {
    public final ActionMode.Callback callback;
    public final Context context;
    private final List<PlatformMode> modes = new ArrayList<>();

    public CallbackAdapter(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    // One platform wrapper per support mode, reused while the mode lives.
    public ActionMode getActionModeWrapper(ActionModeBase mode) {
        for (PlatformMode wrapper : modes) {
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        PlatformMode wrapper = new PlatformMode(mode);
        modes.add(wrapper);
        return wrapper;
    }

    // The support menu already is a platform Menu.
    public Menu getMenuWrapper(Menu menu) {
        // Returns the menu itself, whereas appcompat wraps a support menu in a platform menu
        // wrapper kept per menu.
        return menu;
    }

    @Override
    public boolean onCreateActionMode(ActionModeBase mode, Menu menu) {
        return callback.onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public void onPrepareActionMode(ActionModeBase mode, Menu menu) {
        // The callback's boolean is dropped here, whereas appcompat's wrapper returns it to tell
        // whether the mode was updated.
        callback.onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public boolean onActionItemClicked(ActionModeBase mode, MenuItem item) {
        MenuItem shown = item instanceof ExtendedMenuItem ? new MenuItemAdapter(context, (ExtendedMenuItem) item) : item;
        return callback.onActionItemClicked(getActionModeWrapper(mode), shown);
    }

    @Override
    public void onDestroyActionMode(ActionModeBase mode) {
        callback.onDestroyActionMode(getActionModeWrapper(mode));
        modes.removeIf(wrapper -> wrapper.mode == mode);
    }

    // A support mode seen as a platform ActionMode.
    static final class PlatformMode extends ActionMode {
        final ActionModeBase mode;

        PlatformMode(ActionModeBase mode) {
            this.mode = mode;
        }

        @Override public void setTitle(CharSequence title) { mode.setTitle(title); }
        @Override public void setTitle(int resId) { mode.setTitle(resId); }
        @Override public void setSubtitle(CharSequence subtitle) { mode.setSubtitle(subtitle); }
        @Override public void setSubtitle(int resId) { mode.setSubtitle(resId); }
        @Override public void setCustomView(View view) { mode.setCustomView(view); }
        @Override public void invalidate() { mode.invalidate(); }
        @Override public void finish() { mode.finish(); }
        /**
         * Gives the support menu itself, whereas appcompat's wrapper hands back a platform menu
         * wrapper over it.
         */
        @Override public Menu getMenu() { return mode.getMenu(); }
        @Override public CharSequence getTitle() { return mode.getTitle(); }
        @Override public CharSequence getSubtitle() { return mode.getSubtitle(); }
        @Override public View getCustomView() { return mode.getCustomView(); }
        @Override public MenuInflater getMenuInflater() { return mode.getMenuInflater(); }
        @Override public void setTag(Object tag) { mode.tag = tag; }
        @Override public Object getTag() { return mode.tag; }
        @Override public void setTitleOptionalHint(boolean optional) { mode.setTitleOptional(optional); }
        @Override public boolean getTitleOptionalHint() { return mode.titleOptionalHint; }
        @Override public boolean isTitleOptional() { return mode.isTitleOptional(); }
    }
}
