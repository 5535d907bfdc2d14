package unnamed;

import android.content.Context;

// The app-wide note that the UI font was preloaded: the first Home loads it once on the
// background executor so that the first screen does not wait for it.
public final class PreloadState {
    public final Context context;
    public final Executor2 executor;
    public boolean loaded;

    public PreloadState(Context context, Executor2 executor) {
        this.context = context;
        this.executor = executor;
    }
}
