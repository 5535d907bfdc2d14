// Stand-in for the media player's HandlerWrapper: posts work and messages to one looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Looper looper) {
        this(new Handler(looper));
    }

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    // post
    public boolean d(Runnable runnable) {
        return handler.post(runnable);
    }

    // removeCallbacksAndMessages(null)
    public void e() {
        handler.removeCallbacksAndMessages(null);
    }

    // obtainMessage
    public Msg i(int what, Object obj) {
        return new Msg(handler.obtainMessage(what, obj));
    }

    // A message not yet sent.
    public static final class Msg {
        private final Message message;

        Msg(Message message) {
            this.message = message;
        }

        // sendToTarget
        public void l() {
            message.sendToTarget();
        }
    }
}
