package unnamed;

import android.util.Log;

import java.util.function.Function;

// Ends a forced MediaStore resync (kind 17): logs that the library results were collected again.
public final class MediaPeerCallback implements Function<Object, Object> {
    private final Object peer;
    private final int kind;

    public MediaPeerCallback(Object peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object results) {
        Log.i(Logger.TAG, "MediaStore version changed: results collected again: " + results);
        return null;
    }
}
