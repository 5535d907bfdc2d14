/*
 * Holds process-wide locale and theme state shared by every delegate subclass, plus a registry of
 * live delegates kept as weak references in activeDelegates. setLocaleMode and removeDelegate both
 * walk that registry while holding activeDelegatesLock, so other code touching activeDelegates
 * must take the same lock. A mode change is pushed to each still-reachable delegate through its
 * onConfigurationChanged callback. readAutoStoreLocales reads the autoStoreLocales flag from the
 * LocaleConfigService metadata once and caches it for the life of the process.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ActivityLifecycleCallbacks {
    static final SerialTaskExecutor DEFAULT_CONFIG = (new SerialTaskExecutor(new ThreadPerTaskExecutor(1), 1, null));
    /**
     * -100 is not one of the accepted modes -1 to 3, so the first valid setLocaleMode call always
     * differs from it and notifies delegates.
     */
    public static int localeMode = -100;
    public static AppLocaleList defaultTheme = null;
    public static AppLocaleList pendingTheme = null;
    /**
     * null means not read yet; readAutoStoreLocales fills it on its first call and reuses it
     * afterwards.
     */
    private static Boolean autoStoreLocales = null;
    public static boolean isCheckedState = false;
    public static final DelegateSet activeDelegates = new DelegateSet();
    public static final Object activeDelegatesLock = new Object();
    public static final Object pendingLock = new Object();

    public ActivityLifecycleCallbacks() {
    }

    public static void removeDelegate(ActivityLifecycleCallbacks delegate) {
        synchronized (activeDelegatesLock) {
            DelegateSet delegates = activeDelegates;
            Iterator iter = new DelegateSetIterator(delegates);
            while (iter.hasNext()) {
                ActivityLifecycleCallbacks ref = (ActivityLifecycleCallbacks) ((WeakReference) iter.next()).get();
                // Removes the given delegate and, in the same pass, prunes entries whose referent
                // has been collected; passing null removes only the cleared entries.
                if (ref == delegate || ref == null) {
                    iter.remove();
                }
            }
        }
    }

    public static void setLocaleMode(int mode) {
        // Values other than -1, 0, 1, 2 and 3 are ignored without error, and so is setting the
        // current mode again, so delegates are notified only on a real change.
        if ((mode == -1 || mode == 0 || mode == 1 || mode == 2 || mode == 3) && localeMode != mode) {
            localeMode = mode;
            synchronized (activeDelegatesLock) {
                DelegateSet delegates = activeDelegates;
                Iterator iter = new DelegateSetIterator(delegates);
                while (iter.hasNext()) {
                    ActivityLifecycleCallbacks ref = (ActivityLifecycleCallbacks) ((WeakReference) iter.next()).get();
                    // Skips entries whose delegate was collected; unlike removeDelegate, this loop
                    // leaves those entries in the set.
                    if (ref != null) {
                        ref.onConfigurationChanged();
                    }
                }
            }
        }
    }

    static boolean readAutoStoreLocales(Context context) {
        if (autoStoreLocales == null) {
            try {
                // 640 = GET_META_DATA | MATCH_DISABLED_COMPONENTS
                ServiceInfo si = context
                        .getPackageManager()
                        .getServiceInfo(new ComponentName(context, LocaleConfigService.class), 640);
                // A service with no metadata bundle and a service that cannot be found both count
                // as false, and that false is cached as well.
                if (si.metaData != null) {
                    autoStoreLocales = si.metaData.getBoolean("autoStoreLocales");
                } else {
                    autoStoreLocales = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                autoStoreLocales = false;
            }
        }
        return autoStoreLocales;
    }

    public abstract Object createThemeHelper();

    public abstract View findViewById(int id);

    public Context getContext() {
        throw null;
    }

    public abstract void invalidateOptionsMenu();

    public abstract void onCreate();

    public abstract void onDestroy();

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setTheme(int theme);

    public abstract void addContentView(View view);

    public abstract void attachView(View view, ViewGroup.LayoutParams params);

    public abstract void initialize();

    public abstract void onConfigurationChanged();

    public abstract void onStop();

    public abstract void onThemeChanged(int theme);

    public abstract void setTitle(CharSequence title);

}
