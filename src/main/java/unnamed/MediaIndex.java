package unnamed;

import android.content.Context;

// The media index that the host module's media repository is built over (ProviderFactory kind 6
// and above); it keeps the application context. No caller reads a member yet.
public final class MediaIndex {
    public final Context context;

    public MediaIndex(Context context) {
        this.context = context.getApplicationContext();
    }
}
