package unnamed;

import android.os.Handler;
import android.os.Looper;

// HandlerFactory: the clock side that makes the listener handler (a Handler on the given looper).
public class HandlerFactory {
    public MessageHandler createHandler(Looper looper, Handler.Callback callback) {
        return new MessageHandler(looper, callback);
    }
}
