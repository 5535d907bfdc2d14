// Stand-in for the framework's trace recorder: the context its traces are kept for.
package unnamed;

import android.content.Context;

public final class AppTraceRecorder {
    public final Context context;

    public AppTraceRecorder(Context context) {
        this.context = context.getApplicationContext();
    }
}
