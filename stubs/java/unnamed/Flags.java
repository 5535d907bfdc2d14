// Stand-in for the flag library's registered flag set, kept in the app's shared preferences; also the display frame-time cache.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.view.Display;

public class Flags {
    // Nanoseconds per display frame, computed once (0 until then).
    public static long frameTimeNanos;

    final SharedPreferences store;
    private final Context context;

    Flags(Context context, String name) {
        this.store = context.getSharedPreferences("flags_" + name, Context.MODE_PRIVATE);
        this.context = context;
    }

    // The flags that the flag service last committed for a package.
    static SharedPreferences committed(Context context, String packageName) {
        return context.getSharedPreferences("flags_" + packageName, Context.MODE_PRIVATE);
    }

    // The stored flag value, else the committed one; a flag never set reads as unset.
    public FlagEntry getFlag(String packageName, String flagName) {
        String key = packageName + "/" + flagName;
        Object value = store.getAll().get(key);
        if (value == null) {
            value = committed(context, packageName).getAll().get(key);
        }
        int kind = value instanceof Long ? 1 : value instanceof Boolean ? 2 : value instanceof Float ? 3
                : value instanceof String ? 4 : value == null ? 0 : 5;
        if (value instanceof Float) {
            value = ((Float) value).doubleValue();
        }
        return new FlagEntry(flagName, value, kind);
    }

    public static final class Rate {
        private final Float value;

        Rate(Float value) {
            this.value = value;
        }

        public Object orDefault(Object fallback) {
            return value != null ? value : fallback;
        }
    }

    // The default display's refresh rate, if there is a display.
    public static Rate getRefreshRate(Context context) {
        DisplayManager displays = context.getSystemService(DisplayManager.class);
        Display display = displays == null ? null : displays.getDisplay(Display.DEFAULT_DISPLAY);
        return new Rate(display == null ? null : display.getRefreshRate());
    }
}
