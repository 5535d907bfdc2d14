// Stand-in for appcompat AppCompatDelegateImpl: puts an activity's or dialog's content into its window, keeps its title, theme, night mode and support action mode.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.ActionBarContextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class ActivityDelegateImpl extends ActivityDelegate {
    public final Context context;
    public final Window window;
    public final Object host;
    public final MediaEventListener callback;
    // Told when a support action mode ends (the host, when it listens for that).
    public ActionModeHost appCallback;
    public int themeResId;
    // The sub-decor: the view this delegate puts into the window; content goes inside it.
    public ViewGroup contentView;
    public boolean overlayMode;
    public Rect insetsRect;
    public Rect overlayInsetsRect;
    // The support action mode and the bar (and popup) it shows in.
    public ActionModeBase actionMode;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    // The fade running on the action mode bar.
    public ViewAnimation fadeAnimation;
    private CharSequence title;
    private int localNightMode = -100;
    // The night mode that the screen's theme was made under.
    private int themeNight;
    private PowerSaveModeReceiver powerSaveManager;
    private OnBackInvokedCallback backCallback;
    private boolean created;
    private boolean destroyed;

    public ActivityDelegateImpl(Context context, Window window, MediaEventListener callback, Object host) {
        this.context = context;
        this.window = window;
        this.callback = callback;
        this.host = host;
        if (callback instanceof ActionModeHost) {
            appCallback = (ActionModeHost) callback;
        } else if (host instanceof ActionModeHost) {
            appCallback = (ActionModeHost) host;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        if (themeResId != 0) {
            context.setTheme(themeResId);
        }
        created = true;
        ActivityDelegate.addActiveDelegate(this);
        if (p() && host instanceof Activity) {
            // The activity's theme was made before the night mode was applied: it is made again,
            // so that the configuration's (night) form of its theme is the one its views get.
            try {
                int theme = context.getPackageManager().getActivityInfo(((Activity) host).getComponentName(), 0).getThemeResource();
                Resources.Theme applied = context.getResources().newTheme();
                applied.applyStyle(themeResId != 0 ? themeResId : theme, true);
                context.getTheme().setTo(applied);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // not a manifest activity: it keeps its theme
            }
        }
        themeNight = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Override
    public void setTheme(int resId) {
        themeResId = resId;
        context.setTheme(resId);
    }

    @Override
    public void requestWindowFeature(int feature) {
        if (contentView != null) {
            throw new IllegalStateException("Window feature must be requested before adding content");
        }
        window.requestFeature(feature);
    }

    // Makes the sub-decor and puts it into the window, once.
    @Override
    public void installSubDecor() {
        if (contentView != null) {
            return;
        }
        FrameLayout subDecor = new FrameLayout(context);
        subDecor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        window.setContentView(subDecor);
        contentView = subDecor;
        if (title != null) {
            window.setTitle(title);
        }
    }

    @Override
    public void setContentView(View view) {
        installSubDecor();
        contentView.removeAllViews();
        contentView.addView(view);
    }

    @Override
    public void setContentViewWithParams(View view, ViewGroup.LayoutParams params) {
        installSubDecor();
        contentView.removeAllViews();
        contentView.addView(view, params);
    }

    @Override
    public void setContentViewResource(int layoutResId) {
        installSubDecor();
        contentView.removeAllViews();
        LayoutInflater.from(context).inflate(layoutResId, contentView, true);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        installSubDecor();
        contentView.addView(view, params);
    }

    @Override
    public View findViewById(int id) {
        installSubDecor();
        return window.findViewById(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        window.setTitle(title);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.j(title);
        }
    }

    @Override
    public ActionBar getSupportActionBar() {
        return host instanceof HostActivity ? ((HostActivity) host).getSupportActionBar() : null;
    }

    @Override
    public void invalidateOptionsMenu() {
        if (host instanceof Activity) {
            ((Activity) host).invalidateOptionsMenu();
        } else {
            window.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        }
    }

    @Override
    public void onStart() {
        applyNightMode();
    }

    @Override
    public void onStop() {
        if (powerSaveManager != null) {
            powerSaveManager.d();
        }
    }

    @Override
    public void onDestroy() {
        ActivityDelegate.removeActivityDelegate(this);
        endFadeAnimation();
        if (actionModePopup != null && showActionModePopup != null) {
            window.getDecorView().removeCallbacks(showActionModePopup);
        }
        if (powerSaveManager != null) {
            powerSaveManager.d();
        }
        destroyed = true;
    }

    public void setLocalNightMode(int mode) {
        if (localNightMode != mode) {
            localNightMode = mode;
            if (created) {
                applyNightMode();
            }
        }
    }

    @Override
    public void applyNightMode() {
        p();
        // As the library's delegate: a created screen whose theme was made under another night
        // mode is made again (the resources, and so the mode, may be shared with other screens).
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (created && !destroyed && night != themeNight && host instanceof Activity) {
            themeNight = night;
            ((Activity) host).recreate();
        }
    }

    // Applies the night mode (the delegate's own, else the default) to the context's resources.
    public boolean p() {
        if (destroyed) {
            return false;
        }
        int mode = localNightMode != -100 ? localNightMode : ActivityDelegate.defaultNightMode;
        int night;
        if (mode == 3) {
            // AUTO_BATTERY: night while power saving, followed by the receiver.
            if (powerSaveManager == null) {
                powerSaveManager = new PowerSaveModeReceiver(this, context);
            }
            powerSaveManager.c();
            night = powerSaveManager.powerManager != null && powerSaveManager.powerManager.isPowerSaveMode()
                    ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        } else if (mode == 2) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else if (mode == 1) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else {
            // follow the system (its own configuration: the app's resources carry the mode applied here)
            night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
        Resources res = context.getResources();
        Configuration current = res.getConfiguration();
        if ((current.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return false;
        }
        Configuration conf = new Configuration(current);
        conf.uiMode = (conf.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        res.updateConfiguration(conf, res.getDisplayMetrics());
        return true;
    }

    public void endFadeAnimation() {
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
    }

    // While a support action mode shows, back ends it.
    public void updateBackCallbackState() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = window.getOnBackInvokedDispatcher();
        if (actionMode != null && backCallback == null) {
            backCallback = () -> {
                if (actionMode != null) {
                    actionMode.finish();
                }
            };
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
        } else if (actionMode == null && backCallback != null) {
            dispatcher.unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }
}
