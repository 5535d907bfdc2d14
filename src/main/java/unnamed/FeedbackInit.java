package unnamed;

import android.content.Context;

// Keeps the application context for feedback reports; set once, on the first report.
public final class FeedbackInit {
    private static volatile Context appContext;

    private FeedbackInit() {
    }

    public static void ensureInitialized(Context context) {
        if (appContext == null) {
            synchronized (FeedbackInit.class) {
                if (appContext == null) {
                    Context app = context.getApplicationContext();
                    appContext = app != null ? app : context;
                }
            }
        }
    }

    public static Context context() {
        return appContext;
    }
}
