// Stand-in for appcompat AppCompatActivity (with androidx ComponentActivity): a fragment activity with a toolbar action bar, saved-state registry, result registry and on-create listeners.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;

/**
 * Unlike AppCompatActivity, which wraps a Toolbar in its own action bar, this stub turns the
 * toolbar into the platform action bar and drives that.
 */
public class HostActivity extends FragmentActivity {
    private static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry();
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    private final ArrayList<LifecycleTask> contextListeners = new ArrayList<>();
    private ActionBar actionBar;
    private ViewModelFactory defaultFactory;
    private ActivityDelegate delegate;

    // Listeners run at the start of onCreate, before any fragment is restored.
    public void addOnContextAvailableListener(LifecycleTask listener) {
        // A listener added after onCreate is only stored here and never runs, whereas androidx
        // calls it at once when the context is already available.
        contextListeners.add(listener);
    }

    public void dp(LifecycleTask listener) {
        addOnContextAvailableListener(listener);
    }

    public void addContextAvailableListener(LifecycleTask listener) {
        addOnContextAvailableListener(listener);
    }

    public void registerCallback(LifecycleTask listener) {
        addOnContextAvailableListener(listener);
    }

    // appcompat's delegate: from onCreate on, the activity follows the default night mode.
    public ActivityDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ActivityDelegateImpl(this, getWindow(), null, this);
        }
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getDelegate().onCreate();
        savedStateRegistry.performRestore(savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED_STATE_KEY));
        for (LifecycleTask listener : new ArrayList<>(contextListeners)) {
            listener.dispatch();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(SAVED_STATE_KEY, savedStateRegistry.performSave());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public ViewModelFactory J() {
        return getDefaultViewModelProviderFactory();
    }

    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return getViewModelFactory();
    }

    public ViewModelFactory getViewModelFactory() {
        if (defaultFactory == null) {
            defaultFactory = new Fragment.DefaultViewModelFactory(getApplicationContext());
        }
        return defaultFactory;
    }

    public LifecycleRegistry scope() {
        return getLifecycle();
    }

    // The toolbar becomes the window's action bar: it shows the title and the options menu.
    public void setSupportActionBar(Toolbar toolbar) {
        // AppCompat throws IllegalStateException when the window decor already supplies an action
        // bar, but this stub makes no such check.
        setActionBar(toolbar);
        actionBar = toolbar == null ? null : new PlatformActionBar(this);
    }

    public ActionBar getSupportActionBar() {
        // This is null until a toolbar is set here, whereas AppCompat also builds a window decor
        // action bar when the theme asks for one.
        return actionBar;
    }

    // An ActionBar over the platform action bar that the toolbar became.
    private static final class PlatformActionBar extends ActionBar {
        private final Activity activity;

        PlatformActionBar(Activity activity) {
            this.activity = activity;
        }

        private android.app.ActionBar bar() {
            return activity.getActionBar();
        }

        private void setFlag(int flag, boolean on) {
            bar().setDisplayOptions(on ? flag : 0, flag);
        }

        @Override public int a() { return bar().getDisplayOptions(); }
        @Override public Context b() { return bar().getThemedContext(); }
        @Override public void d(boolean visible) {}
        @Override public void e() {}
        @Override public void f(boolean enabled) { setFlag(android.app.ActionBar.DISPLAY_HOME_AS_UP, enabled); }
        @Override public void g(boolean enabled) { bar().setDisplayHomeAsUpEnabled(enabled); }
        @Override public void h(boolean enabled) { bar().setDisplayShowTitleEnabled(enabled); }
        @Override public void i(boolean enabled) {}
        @Override public void j(CharSequence title) { activity.setTitle(title); }
        @Override public void k(CharSequence title) { bar().setTitle(title); }
        @Override public boolean l() { return bar().isShowing(); }
        @Override public boolean m() { return false; }
        @Override public boolean n() { activity.invalidateOptionsMenu(); return true; }
        @Override public boolean o(int keyCode, KeyEvent event) { return false; }
        @Override public boolean p(KeyEvent event) { return false; }
        @Override public boolean q() { activity.openOptionsMenu(); return true; }
        @Override public void r() {}
        @Override public void s() { setFlag(android.app.ActionBar.DISPLAY_SHOW_HOME, true); }
        @Override public void t() { activity.closeOptionsMenu(); }
    }
}
