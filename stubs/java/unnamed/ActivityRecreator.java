// Stand-in for androidx ActivityRecreator: recreates an activity, with the hidden stop methods of ActivityThread looked up once.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    // ActivityThread.performStopActivity(IBinder, boolean, String) and its older two-argument form; null when absent.
    public static final Method performStopMethod;
    public static final Method performStopFallback;

    static {
        Class<?> thread = null;
        try {
            thread = Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            // not available: both stay null
        }
        performStopMethod = find(thread, IBinder.class, boolean.class, String.class);
        performStopFallback = find(thread, IBinder.class, boolean.class);
    }

    private ActivityRecreator() {
    }

    private static Method find(Class<?> thread, Class<?>... params) {
        if (thread == null) {
            return null;
        }
        try {
            Method m = thread.getDeclaredMethod("performStopActivity", params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }

    // Recreates the activity on the main thread; a finishing activity is left alone. Returns
    // whether a recreation was started.
    public static boolean recreate(Activity activity) {
        if (activity.isFinishing()) {
            return false;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activity.recreate();
        } else {
            new Handler(Looper.getMainLooper()).post(activity::recreate);
        }
        return true;
    }
}
