/*
 * Sets or clears the keep-screen-on flag on one activity's window, and reads the screen width from
 * ScreenService's display metrics.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

// Screen matters for one activity: keeping its screen on and reading the screen's width.
public final class ScreenHelper {
    private final Activity activity;
    private final ScreenService screenService;

    public ScreenHelper(Activity activity, ScreenService screenService) {
        this.activity = activity;
        this.screenService = screenService;
    }

    /**
     * The flag keeps the screen on only while this activity's window is visible; clearing it
     * returns screen timeout to the system.
     */
    public void keepScreenOn(boolean on) {
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public int screenWidthPx() {
        // The width is in raw pixels, not density-independent units.
        return screenService.metrics().widthPixels;
    }
}
