// Stand-in for the image loader's EngineJob: one running load of a key, with the callbacks waiting for it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LoadJob {
    public final Object key;
    private final List<RequestBuilder.Listener> callbacks = new ArrayList<>();

    public LoadJob(Object key) {
        this.key = key;
    }

    public synchronized void addCallback(RequestBuilder.Listener callback) {
        callbacks.add(callback);
    }

    // Hands the result to every waiting callback.
    public void complete(CachedValue value) {
        List<RequestBuilder.Listener> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (RequestBuilder.Listener callback : waiting) {
            callback.onResourceReady(value.resource, key);
        }
    }
}
