// Stand-in for androidx's cached reflective lookup of View.computeFitSystemWindows (looked up once, then reused).
package unnamed;

import java.lang.reflect.Method;

public final class FitSystemWindowsCache {
    // Set once the lookup was tried; method stays null when it failed.
    public static boolean flag;
    public static Method method;

    private FitSystemWindowsCache() {
    }
}
