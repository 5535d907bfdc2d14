/*
 * Consumes ScrollSpeed updates to start a thumbnail load that was deferred. It acts only on SLOW
 * or STOPPED and only while the loader is pending. It clears pending before building the request,
 * so the load happens at most once until something sets pending again.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SlowStateListener implements Consumer {
    public final MediaFetcher loader;
    public final MediaItem2 item;
    public final RequestTarget callback;

    public SlowStateListener(MediaFetcher loader, MediaItem2 item, RequestTarget callback) {
        this.loader = loader;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ScrollSpeed state = (ScrollSpeed) obj;

        // Faster speeds return at once and leave pending set, so the load waits for a later
        // update.
        if (!state.equals(ScrollSpeed.SLOW) && !state.equals(ScrollSpeed.STOPPED)) {
            return;
        }
        MediaFetcher l = this.loader;
        if (l.pending) {
            RequestTarget cb = this.callback;
            MediaItem2 item = this.item;

            // Clearing the flag first means a second SLOW or STOPPED update will not start a
            // duplicate load.
            l.pending = false;
            RequestBuilder req = l.loadThumbnail(item);
            // The request built by loadThumbnail is handed to the stored callback through p().
            req.p(cb);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
