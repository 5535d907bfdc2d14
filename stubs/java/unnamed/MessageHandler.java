// Stand-in for media3's HandlerWrapper: a Handler on a looper, seen through the calls the player code makes.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler {
    private final Handler handler;

    public MessageHandler(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }

    public boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public Message obtainMessage(int what) {
        return handler.obtainMessage(what);
    }

    public boolean sendAtFront(Message message) {
        return handler.sendMessageAtFrontOfQueue(message);
    }
}
