/*
 * ActionBar implementation that delegates to a Toolbar through a ToolbarWrapper. Titles, display
 * flags, the overflow menu and action-view collapse all go to the wrapper; getMenu installs menu
 * callbacks on the toolbar the first time it runs, and o() handles shortcuts through that menu.
 * d() notifies visibility listeners only when its flag changes, while n() and e() post and cancel
 * refreshRunnable on the toolbar.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

public final class ToolbarActionBar extends ActionBar {
    private final ToolbarMenuPresenter toolbarCallback;
    public final Window.Callback windowCallback;
    public final ToolbarWrapper toolbarWrapper;
    boolean menuPrepared;
    /**
     * Set by the first getMenu call so the callbacks are attached only once.
     */
    private boolean menuInitialized;
    /**
     * Last value given to d(), compared to suppress duplicate notifications.
     */
    private boolean modeEnabled;
    final ToolbarNavigationCallback menuCallbackAdapter;
    private final ArrayList listeners;
    private final Runnable refreshRunnable;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        listeners = new ArrayList();
        refreshRunnable = new AnimatorHost(this, 9, null);
        toolbarCallback = new OptionsMenuClickListener(this, 1);
        toolbarWrapper = new ToolbarWrapper(toolbar, false);
        ViewUtils.checkObject(windowCallback);
        this.windowCallback = windowCallback;
        toolbarWrapper.windowCallback = windowCallback;
        toolbar.s = toolbarCallback;
        toolbarWrapper.setTitle(title);
        menuCallbackAdapter = new ToolbarNavigationCallback(this, null);
    }

    @Override
    public final int a() {
        return toolbarWrapper.displayFlags;
    }

    public final Menu getMenu() {
        if (!menuInitialized) {
            ToolbarWrapper wrapper = toolbarWrapper;
            ToolbarMenuCallback toolbarMenuCallback = new ToolbarMenuCallback(this);
            ToolbarPanelCallback toolbarPanelCallback = new ToolbarPanelCallback(this, 1);
            Toolbar toolbar = wrapper.toolbar;
            toolbar.v = toolbarMenuCallback;
            toolbar.w = toolbarPanelCallback;
            ActionMenuView actionMenuView = toolbar.a_2;
            // The action menu view may not exist yet; only an existing one receives the callbacks
            // here.
            if (actionMenuView != null) {
                actionMenuView.i(toolbarMenuCallback, toolbarPanelCallback);
            }
            menuInitialized = true;
        }
        // Every call returns the toolbar's own menu, whether or not setup ran just now.
        return toolbarWrapper.toolbar.getMenu();
    }

    @Override
    public final Context b() {
        return toolbarWrapper.getContext();
    }

    @Override
    public final void d(boolean modeEnabled) {
        if (modeEnabled != this.modeEnabled) {
            this.modeEnabled = modeEnabled;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((OnMenuVisibilityListener) listeners.get(i)).a();
            }
        }
    }

    @Override
    public final void e() {
        toolbarWrapper.toolbar.removeCallbacks(refreshRunnable);
    }

    public final void setDisplayFlags(int flags, int flagMask) {
        ToolbarWrapper wrapper = toolbarWrapper;
        // Bits inside flagMask come from flags and the rest keep their current value; e.g. current
        // 10 with flags 0 and mask 8 gives 2, and h(true) then calls this with 8 and 8 to give 10
        // again.
        wrapper.setFlags((flagMask & flags) | (wrapper.displayFlags & (~flagMask)));
    }

    @Override
    public final void f(boolean showHomeAsUp) {
        
    }

    @Override
    public final void g(boolean showCustom) {
        // Bit 4 is set or cleared alone; other display bits are kept.
        setDisplayFlags(showCustom ? 4 : 0, 4);
    }

    @Override
    public final void h(boolean showTitle) {
        setDisplayFlags(showTitle ? 8 : 0, 8);
    }

    @Override
    public final void i(boolean homeAsUpEnabled) {
        
    }

    @Override
    public final void j(CharSequence title) {
        toolbarWrapper.setWindowTitle(title);
    }

    @Override
    public final void k(CharSequence title) {
        toolbarWrapper.setTitle(title);
    }

    @Override
    public final boolean l() {
        return toolbarWrapper.isShowing();
    }

    @Override
    public final boolean m() {
        ToolbarWrapper wrapper = toolbarWrapper;
        // Returns true only when an expanded action view existed and was collapsed.
        if (wrapper.hasExpandedActionView()) {
            wrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final boolean n() {
        Toolbar toolbar = toolbarWrapper.toolbar;
        Runnable runnable = refreshRunnable;
        // Removing before posting keeps at most one pending run of refreshRunnable; the method
        // reports true in every case.
        toolbar.removeCallbacks(runnable);
        int[] ids = ViewCompatHelper.ids;
        toolbar.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final boolean o(int keyCode, KeyEvent event) {
        Menu menu = getMenu();
        if (menu != null) {
            // Without an event, the virtual keyboard map (device id -1) is used.
            KeyCharacterMap keyMap = KeyCharacterMap.load(event != null ? event.getDeviceId() : -1);
            boolean qwertyMode = true;
            // Type 1 is KeyCharacterMap.NUMERIC; only a numeric keyboard turns qwerty mode off, so
            // shortcuts then match numeric keys.
            if (keyMap.getKeyboardType() == 1) {
                qwertyMode = false;
            }
            menu.setQwertyMode(qwertyMode);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean p(KeyEvent event) {
        // Every action reports the event as handled. Only ACTION_UP calls q().
        if (event.getAction() == KeyEvent.ACTION_UP) {
            q();
            return true;
        }
        return true;
    }

    @Override
    public final boolean q() {
        return toolbarWrapper.showOverflowMenu();
    }

    @Override
    public final void r() {}

    @Override
    public final void s() {
        // Sets bit 2 and leaves the other display bits unchanged.
        setDisplayFlags(2, 2);
    }

    @Override
    public final void t() {
        toolbarWrapper.dismissMenu(null);
    }
}
