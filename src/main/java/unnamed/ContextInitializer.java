package unnamed;

import android.content.Context;

// Keeps the application context for code that has no context of its own; set once.
public final class ContextInitializer {
    private static volatile Context appContext;

    private ContextInitializer() {
    }

    public static void initialize(Context context) {
        if (appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    public static Context get() {
        return appContext;
    }
}
