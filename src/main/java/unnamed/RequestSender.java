package unnamed;

import android.util.Log;

// Sends a serialized request for an account. No transport is present, so the request is written
// to the log; the future gives the number of bytes handed on.
public class RequestSender {
    public ListenableFuture send(String accountId, byte[] payload) {
        Log.i(Logger.TAG, "RequestSender: request for " + accountId + ", " + payload.length + " bytes");
        return Futures.immediateFuture(payload.length);
    }
}
