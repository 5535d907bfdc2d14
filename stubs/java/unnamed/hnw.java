// Stand-in for the framework's trace recorder: the context its traces are kept for.
package unnamed;

import android.content.Context;

public final class hnw {
    public final Context context;

    public hnw(Context context) {
        this.context = context.getApplicationContext();
    }
}
