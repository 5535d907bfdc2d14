package unnamed;

import android.os.Handler;

// Owns the handler that delayed callbacks are posted to.
public final class HandlerOwner {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
