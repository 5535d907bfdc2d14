// Stand-in for appcompat's MenuItemWrapperICS: shows a support menu item as a platform MenuItem.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Forwards each overridden MenuItem call to the wrapped item and returns the adapter itself from
 * its setters. Content description, tooltip, icon tint and the shortcut calls that take modifier
 * keys are not overridden, so they fall to MenuItem's default methods, which store nothing.
 * Appcompat's wrapper passes those calls on to the support item.
 */
public class MenuItemAdapter implements MenuItem {
    final Context context;
    final ExtendedMenuItem item;

    public MenuItemAdapter(Context context, ExtendedMenuItem item) {
        this.context = context;
        this.item = item;
    }

    private MenuItem self(MenuItem ignored) {
        return this;
    }

    @Override public int getItemId() { return item.getItemId(); }
    @Override public int getGroupId() { return item.getGroupId(); }
    @Override public int getOrder() { return item.getOrder(); }
    @Override public MenuItem setTitle(CharSequence t) { return self(item.setTitle(t)); }
    @Override public MenuItem setTitle(int res) { return self(item.setTitle(res)); }
    @Override public CharSequence getTitle() { return item.getTitle(); }
    @Override public MenuItem setTitleCondensed(CharSequence t) { return self(item.setTitleCondensed(t)); }
    @Override public CharSequence getTitleCondensed() { return item.getTitleCondensed(); }
    @Override public MenuItem setIcon(Drawable d) { return self(item.setIcon(d)); }
    @Override public MenuItem setIcon(int res) { return self(item.setIcon(res)); }
    @Override public Drawable getIcon() { return item.getIcon(); }
    @Override public MenuItem setIntent(Intent i) { return self(item.setIntent(i)); }
    @Override public Intent getIntent() { return item.getIntent(); }
    @Override public MenuItem setShortcut(char n, char a) { return self(item.setShortcut(n, a)); }
    @Override public MenuItem setNumericShortcut(char c) { return self(item.setNumericShortcut(c)); }
    @Override public char getNumericShortcut() { return item.getNumericShortcut(); }
    @Override public MenuItem setAlphabeticShortcut(char c) { return self(item.setAlphabeticShortcut(c)); }
    @Override public char getAlphabeticShortcut() { return item.getAlphabeticShortcut(); }
    @Override public MenuItem setCheckable(boolean c) { return self(item.setCheckable(c)); }
    @Override public boolean isCheckable() { return item.isCheckable(); }
    @Override public MenuItem setChecked(boolean c) { return self(item.setChecked(c)); }
    @Override public boolean isChecked() { return item.isChecked(); }
    @Override public MenuItem setVisible(boolean v) { return self(item.setVisible(v)); }
    @Override public boolean isVisible() { return item.isVisible(); }
    @Override public MenuItem setEnabled(boolean e) { return self(item.setEnabled(e)); }
    @Override public boolean isEnabled() { return item.isEnabled(); }
    @Override public boolean hasSubMenu() { return item.hasSubMenu(); }
    @Override public SubMenu getSubMenu() { return item.getSubMenu(); }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        // The listener hears this adapter, not the wrapped item.
        item.setOnMenuItemClickListener(listener == null ? null : clicked -> listener.onMenuItemClick(this));
        return this;
    }

    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return item.getMenuInfo(); }
    @Override public void setShowAsAction(int flags) { item.setShowAsAction(flags); }
    @Override public MenuItem setShowAsActionFlags(int flags) { return self(item.setShowAsActionFlags(flags)); }
    @Override public MenuItem setActionView(View v) { return self(item.setActionView(v)); }
    @Override public MenuItem setActionView(int res) { return self(item.setActionView(res)); }
    @Override public View getActionView() { return item.getActionView(); }
    @Override public MenuItem setActionProvider(ActionProvider p) { return self(item.setActionProvider(p)); }
    @Override public ActionProvider getActionProvider() { return item.getActionProvider(); }
    @Override public boolean expandActionView() { return item.expandActionView(); }
    @Override public boolean collapseActionView() { return item.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return item.isActionViewExpanded(); }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        item.setOnActionExpandListener(listener == null ? null : new OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem m) {
                return listener.onMenuItemActionExpand(MenuItemAdapter.this);
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem m) {
                return listener.onMenuItemActionCollapse(MenuItemAdapter.this);
            }
        });
        return this;
    }
}
