package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

// A fragment's bitmap loads: the request factory and bitmap source it loads with, and the loads
// still holding images until they are released.
public final class BitmapLoader {
    // The fragment's image request factory and bitmap request source.
    public final Object requests;
    public final Object sources;
    public final boolean releaseOnDone;
    private final Set<ImageResult> active = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public BitmapLoader(Object requests, Object sources, boolean releaseOnDone) {
        this.requests = requests;
        this.sources = sources;
        this.releaseOnDone = releaseOnDone;
    }

    public void track(ImageResult image) {
        active.add(image);
    }

    // A finished load: its image is dropped when the loader releases on completion.
    public void release(ImageResult image) {
        active.remove(image);
        if (releaseOnDone && !image.isCleared()) {
            image.clear();
        }
    }

    public void releaseAll() {
        ImageResult[] images;
        synchronized (active) {
            images = active.toArray(new ImageResult[0]);
            active.clear();
        }
        for (ImageResult image : images) {
            image.clear();
        }
    }
}
