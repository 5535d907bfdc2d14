// Stand-in for small library holders merged under one name: image-loader registries and job map, the fragment animation pair, the player's event dispatcher.
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.view.animation.Animation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelHolder {
    // Fragment animation pair: exactly one of the two is set.
    public final Animation animation;
    public final Animator animator;
    // Player event dispatcher: the handler events are posted on and the listener they go to.
    public final Handler handler;
    public final Object callbacks;
    // Registry state (which one depends on the constructor).
    private final Map jobs = new HashMap();
    private final List loaderEntries = new ArrayList();
    private final Object throwableListPool;
    private final List bucketOrder = new ArrayList();
    private final Map buckets = new HashMap();

    private ChannelHolder(Animation animation, Animator animator, Handler handler, Object callbacks, Object pool) {
        this.animation = animation;
        this.animator = animator;
        this.handler = handler;
        this.callbacks = callbacks;
        this.throwableListPool = pool;
    }

    public ChannelHolder(Animation animation) {
        this(animation, null, null, null, null);
    }

    public ChannelHolder(Animator animator) {
        this(null, animator, null, null, null);
    }

    public ChannelHolder(Handler handler, Object callbacks) {
        this(null, null, handler, callbacks, null);
    }

    // Running load jobs, by key.
    public ChannelHolder(char[] unused, byte[] unused2) {
        this(null, null, null, null, null);
    }

    // Model-to-resource class cache.
    public ChannelHolder(byte[] unused) {
        this(null, null, null, null, null);
    }

    // Model loader registry; the pool supplies the lists for collected failures.
    public ChannelHolder(Object throwableListPool) {
        this(null, null, null, null, throwableListPool);
    }

    // Decoder registry, in named buckets.
    public ChannelHolder() {
        this(null, null, null, null, null);
    }

    // Drops the job for the key, but only if it is still the job that was stored for it.
    public synchronized void release(Object key, Object job) {
        if (jobs.get(key) == job) {
            jobs.remove(key);
        }
    }

    public synchronized void append(Class modelClass, Class dataClass, Object factory) {
        loaderEntries.add(new Object[] {modelClass, dataClass, factory, null});
    }

    // Handlers for the class or one of its supertypes, in registration order; each factory builds
    // its handler once, on first use.
    public synchronized List getHandlers(Class cls) {
        List handlers = new ArrayList();
        for (Object o : loaderEntries) {
            Object[] entry = (Object[]) o;
            if (((Class) entry[0]).isAssignableFrom(cls)) {
                if (entry[3] == null) {
                    entry[3] = ((LoaderFactory) entry[2]).build(this);
                }
                handlers.add(entry[3]);
            }
        }
        return handlers;
    }

    // New bucket order: the listed buckets first, then any earlier ones not listed.
    public synchronized void setBuckets(List names) {
        List previous = new ArrayList(bucketOrder);
        bucketOrder.clear();
        for (Object name : names) {
            bucketOrder.add(name);
        }
        for (Object name : previous) {
            if (!names.contains(name)) {
                bucketOrder.add(name);
            }
        }
    }

    public synchronized void appendToBucket(String bucket, Object decoder, Class dataClass, Class resourceClass) {
        if (!bucketOrder.contains(bucket)) {
            bucketOrder.add(bucket);
        }
        List entries = (List) buckets.get(bucket);
        if (entries == null) {
            entries = new ArrayList();
            buckets.put(bucket, entries);
        }
        entries.add(new Object[] {dataClass, resourceClass, decoder});
    }
}
