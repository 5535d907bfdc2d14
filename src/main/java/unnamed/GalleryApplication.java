package unnamed;

import android.app.Application;

// The app's Application: it owns the root graph, which every activity, fragment and view graph is
// built from, and starts the app-wide work when the process starts.
public class GalleryApplication extends Application implements ComponentHost {
    private final Object lock = new Object();
    private volatile AppComponent component;

    @Override
    public Object generatedComponent() {
        AppComponent result = component;
        if (result == null) {
            synchronized (lock) {
                result = component;
                if (result == null) {
                    result = new AppComponent(this);
                    component = result;
                }
            }
        }
        return result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((AppComponent) generatedComponent()).onApplicationCreate();
    }
}
