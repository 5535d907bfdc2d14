// Stand-in for a size-bounded memoizing function (an LruCache of made values): get(key) makes the value once per kept key.
package unnamed;

import android.util.LruCache;

public abstract class SingleArgFunction extends LruCache<Object, Object> {
    // maxSize: how many keys keep their value
    protected SingleArgFunction(int maxSize) {
        super(maxSize);
    }

    // Makes the value of a key not kept.
    protected abstract Object createSource(Object key);

    // Drops every kept value.
    public final void clear() {
        evictAll();
    }

    @Override
    protected final Object create(Object key) {
        return createSource(key);
    }
}
