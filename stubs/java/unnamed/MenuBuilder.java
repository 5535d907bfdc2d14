// Stand-in for appcompat's MenuBuilder: a platform Menu of plain items with presenters and a callback.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MenuBuilder implements Menu {
    public MenuCallback b;
    final Context context;
    private final List<Item> items = new ArrayList<>();
    private final List<PanelPresenter> presenters = new ArrayList<>();
    private int defaultShowAsAction;
    private boolean dispatchStopped;
    private boolean changedWhileStopped;
    private boolean qwerty;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    // New items are shown as actions when there is room.
    public MenuBuilder D() {
        defaultShowAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
        return this;
    }

    // Holds item-change updates until r().
    public void s() {
        if (!dispatchStopped) {
            dispatchStopped = true;
            changedWhileStopped = false;
        }
    }

    public void r() {
        dispatchStopped = false;
        if (changedWhileStopped) {
            changedWhileStopped = false;
            onItemsChanged(true);
        }
    }

    /**
     * Presenters are held strongly and get updateMenuView(true) when added; appcompat keeps weak
     * references and calls initForMenu instead.
     */
    public void addPresenter(PanelPresenter presenter) {
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
            presenter.updateMenuView(true);
        }
    }

    public void removePresenter(PanelPresenter presenter) {
        presenters.remove(presenter);
    }

    void onItemsChanged(boolean structureChanged) {
        if (dispatchStopped) {
            changedWhileStopped = true;
            return;
        }
        for (PanelPresenter presenter : new ArrayList<>(presenters)) {
            presenter.updateMenuView(structureChanged);
        }
    }

    /**
     * Stops after the click listener, callback and intent; appcompat's version also opens
     * submenus, runs the action provider's default action and catches ActivityNotFoundException.
     */
    boolean performItemAction(Item item) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (item.clickListener != null && item.clickListener.onMenuItemClick(item)) {
            return true;
        }
        // A Sub has its own callback b, null unless assigned, so its items never reach the parent
        // menu's callback, whereas appcompat's SubMenuBuilder forwards them to the parent.
        if (b != null && b.onMenuItemSelected(this, item)) {
            return true;
        }
        if (item.intent != null) {
            context.startActivity(item.intent);
            return true;
        }
        return false;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return add(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return add(0, 0, 0, context.getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        Item item = new Item(groupId, itemId, order, title);
        int at = items.size();
        while (at > 0 && items.get(at - 1).order > order) {
            at--;
        }
        items.add(at, item);
        onItemsChanged(true);
        return item;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return add(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(0, 0, 0, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(0, 0, 0, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        Item item = (Item) add(groupId, itemId, order, title);
        Sub sub = new Sub(context, item);
        item.subMenu = sub;
        return sub;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        List<android.content.pm.ResolveInfo> found = context.getPackageManager().queryIntentActivityOptions(
                caller, specifics, intent, 0);
        if ((flags & FLAG_APPEND_TO_GROUP) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < found.size(); i++) {
            android.content.pm.ResolveInfo info = found.get(i);
            Intent launch = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
            launch.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName,
                    info.activityInfo.name));
            MenuItem item = add(groupId, itemId, order, info.loadLabel(context.getPackageManager()))
                    .setIcon(info.loadIcon(context.getPackageManager())).setIntent(launch);
            if (outSpecificItems != null && info.specificIndex >= 0) {
                outSpecificItems[info.specificIndex] = item;
            }
        }
        return found.size();
    }

    @Override
    public void removeItem(int id) {
        // Removes every item with this id; appcompat removes only the first match.
        if (items.removeIf(item -> item.id == id)) {
            onItemsChanged(true);
        }
    }

    @Override
    public void removeGroup(int groupId) {
        if (items.removeIf(item -> item.groupId == groupId)) {
            onItemsChanged(true);
        }
    }

    @Override
    public void clear() {
        items.clear();
        onItemsChanged(true);
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (Item item : items) {
            if (item.groupId == group) {
                item.checkable = checkable;
                item.exclusive = exclusive;
            }
        }
        onItemsChanged(false);
    }

    /**
     * Presenters are notified even when nothing changed; appcompat notifies them only if some
     * item's visibility changed.
     */
    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (Item item : items) {
            if (item.groupId == group) {
                item.visible = visible;
            }
        }
        onItemsChanged(true);
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (Item item : items) {
            if (item.groupId == group) {
                item.enabled = enabled;
            }
        }
        onItemsChanged(false);
    }

    @Override
    public boolean hasVisibleItems() {
        for (Item item : items) {
            if (item.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (Item item : items) {
            if (item.id == id) {
                return item;
            }
            if (item.subMenu != null) {
                MenuItem inner = item.subMenu.findItem(id);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public void close() {
        for (PanelPresenter presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, true);
        }
    }

    /**
     * Compares only the key's Unicode character and ignores keyCode, meta state and submenu items,
     * where appcompat also checks the key map, modifiers and submenus.
     */
    private Item findShortcut(int keyCode, KeyEvent event) {
        char key = (char) event.getUnicodeChar();
        for (Item item : items) {
            char shortcut = qwerty ? item.alphaShortcut : item.numericShortcut;
            if (shortcut != 0 && Character.toLowerCase(shortcut) == Character.toLowerCase(key) && item.enabled) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        boolean handled = performItemAction(findShortcut(keyCode, event));
        if (handled && (flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close();
        }
        return handled;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return findShortcut(keyCode, event) != null;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        boolean handled = performItemAction((Item) findItem(id));
        if (handled && (flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close();
        }
        return handled;
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        qwerty = isQwerty;
        onItemsChanged(false);
    }

    // A menu under an item of this menu.
    static final class Sub extends MenuBuilder implements SubMenu {
        private final Item owner;
        CharSequence headerTitle;
        Drawable headerIcon;
        View headerView;

        Sub(Context context, Item owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        public SubMenu setHeaderTitle(int titleRes) {
            return setHeaderTitle(context.getString(titleRes));
        }

        @Override
        public SubMenu setHeaderTitle(CharSequence title) {
            headerTitle = title;
            onItemsChanged(false);
            return this;
        }

        @Override
        public SubMenu setHeaderIcon(int iconRes) {
            return setHeaderIcon(context.getDrawable(iconRes));
        }

        @Override
        public SubMenu setHeaderIcon(Drawable icon) {
            headerIcon = icon;
            onItemsChanged(false);
            return this;
        }

        @Override
        public SubMenu setHeaderView(View view) {
            headerView = view;
            onItemsChanged(false);
            return this;
        }

        @Override
        public void clearHeader() {
            headerTitle = null;
            headerIcon = null;
            headerView = null;
            onItemsChanged(false);
        }

        @Override
        public SubMenu setIcon(int iconRes) {
            owner.setIcon(iconRes);
            return this;
        }

        @Override
        public SubMenu setIcon(Drawable icon) {
            owner.setIcon(icon);
            return this;
        }

        @Override
        public MenuItem getItem() {
            return owner;
        }
    }

    // One entry of the menu.
    final class Item implements ExtendedMenuItem {
        final int groupId;
        final int id;
        final int order;
        CharSequence title;
        CharSequence titleCondensed;
        Drawable icon;
        Intent intent;
        char numericShortcut;
        char alphaShortcut;
        boolean checkable;
        boolean exclusive;
        boolean checked;
        boolean visible = true;
        boolean enabled = true;
        Sub subMenu;
        OnMenuItemClickListener clickListener;
        int showAsAction = defaultShowAsAction;
        View actionView;
        ActionProvider actionProvider;
        boolean expanded;
        OnActionExpandListener expandListener;

        Item(int groupId, int id, int order, CharSequence title) {
            this.groupId = groupId;
            this.id = id;
            this.order = order;
            this.title = title;
        }

        private MenuItem changed(boolean structure) {
            onItemsChanged(structure);
            return this;
        }

        @Override public int getItemId() { return id; }
        @Override public int getGroupId() { return groupId; }
        @Override public int getOrder() { return order; }
        @Override public MenuItem setTitle(CharSequence t) { title = t; return changed(false); }
        @Override public MenuItem setTitle(int res) { return setTitle(context.getString(res)); }
        @Override public CharSequence getTitle() { return title; }
        @Override public MenuItem setTitleCondensed(CharSequence t) { titleCondensed = t; return changed(false); }
        @Override public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
        @Override public MenuItem setIcon(Drawable d) { icon = d; return changed(false); }
        @Override public MenuItem setIcon(int res) { return setIcon(res == 0 ? null : context.getDrawable(res)); }
        @Override public Drawable getIcon() { return icon; }
        @Override public MenuItem setIntent(Intent i) { intent = i; return this; }
        @Override public Intent getIntent() { return intent; }

        @Override
        public MenuItem setShortcut(char numericChar, char alphaChar) {
            numericShortcut = numericChar;
            alphaShortcut = Character.toLowerCase(alphaChar);
            return changed(false);
        }

        @Override public MenuItem setNumericShortcut(char c) { numericShortcut = c; return changed(false); }
        @Override public char getNumericShortcut() { return numericShortcut; }
        @Override public MenuItem setAlphabeticShortcut(char c) { alphaShortcut = Character.toLowerCase(c); return changed(false); }
        @Override public char getAlphabeticShortcut() { return alphaShortcut; }
        @Override public MenuItem setCheckable(boolean c) { checkable = c; return changed(false); }
        @Override public boolean isCheckable() { return checkable; }

        @Override
        public MenuItem setChecked(boolean c) {
            if (c && exclusive) {
                // Only one item of an exclusive group stays checked.
                for (Item other : items) {
                    // Unchecks exclusive group members whether or not they are checkable;
                    // appcompat skips items that are not checkable.
                    if (other != this && other.groupId == groupId && other.exclusive) {
                        other.checked = false;
                    }
                }
            }
            checked = c;
            return changed(false);
        }

        @Override public boolean isChecked() { return checked; }
        @Override public MenuItem setVisible(boolean v) { visible = v; return changed(true); }
        @Override public boolean isVisible() { return visible; }
        @Override public MenuItem setEnabled(boolean e) { enabled = e; return changed(false); }
        @Override public boolean isEnabled() { return enabled; }
        @Override public boolean hasSubMenu() { return subMenu != null; }
        @Override public SubMenu getSubMenu() { return subMenu; }
        @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { clickListener = l; return this; }
        @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
        /**
         * Takes any flags; appcompat throws IllegalArgumentException when ALWAYS, IF_ROOM and
         * NEVER are combined.
         */
        @Override public void setShowAsAction(int flags) { showAsAction = flags; changed(true); }
        @Override public MenuItem setShowAsActionFlags(int flags) { setShowAsAction(flags); return this; }
        @Override public MenuItem setActionView(View v) { actionView = v; return changed(true); }
        /**
         * Inflates with no parent, where appcompat inflates against a LinearLayout parent so that
         * layout params apply.
         */
        @Override public MenuItem setActionView(int res) { return setActionView(View.inflate(context, res, null)); }

        @Override
        public View getActionView() {
            if (actionView == null && actionProvider != null) {
                actionView = actionProvider.onCreateActionView(this);
            }
            return actionView;
        }

        /**
         * appcompat's MenuItemImpl throws UnsupportedOperationException for the platform
         * ActionProvider setter and getter; this stub stores and returns the provider.
         */
        @Override public MenuItem setActionProvider(ActionProvider p) { actionProvider = p; actionView = null; return changed(true); }
        @Override public ActionProvider getActionProvider() { return actionProvider; }

        @Override
        public boolean expandActionView() {
            // Any item with an action view expands here; appcompat also requires
            // SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW and expands through the menu's presenters.
            if (expanded || getActionView() == null) {
                return false;
            }
            if (expandListener != null && !expandListener.onMenuItemActionExpand(this)) {
                return false;
            }
            expanded = true;
            changed(false);
            return true;
        }

        @Override
        public boolean collapseActionView() {
            if (!expanded) {
                return false;
            }
            if (expandListener != null && !expandListener.onMenuItemActionCollapse(this)) {
                return false;
            }
            expanded = false;
            changed(false);
            return true;
        }

        @Override public boolean isActionViewExpanded() { return expanded; }
        @Override public MenuItem setOnActionExpandListener(OnActionExpandListener l) { expandListener = l; return this; }
    }
}
