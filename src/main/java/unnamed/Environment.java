package unnamed;

import android.content.Context;
import android.os.Build;

// The app's environment as the app-info builders read it: the application context and the
// platform's build version.
public final class Environment {
    public final Object context;

    public Environment(Context context) {
        this.context = context.getApplicationContext();
    }

    public int buildVersion() {
        return Build.VERSION.SDK_INT;
    }
}
