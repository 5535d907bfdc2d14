package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

// The context that a view's peer inflates and reads resources with (the hosting activity's).
public final class PeerContext extends ContextWrapper {
    public PeerContext(Context base) {
        super(base);
    }
}
