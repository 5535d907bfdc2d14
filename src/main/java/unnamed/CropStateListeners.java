package unnamed;

import java.util.ArrayList;
import java.util.List;

// The listeners told when the crop window changes; the editor adds its own while resumed.
public final class CropStateListeners {
    private final List<CropAction> listeners = new ArrayList<>();

    public void addListener(CropAction listener) {
        if (indexOf(listener) < 0) {
            listeners.add(listener);
        }
    }

    // Removes the listener, or an updater made for the same target (callers pass a new one).
    public void removeListener(CropAction listener) {
        int i = indexOf(listener);
        if (i >= 0) {
            listeners.remove(i);
        }
    }

    private int indexOf(CropAction listener) {
        for (int i = 0; i < listeners.size(); i++) {
            CropAction l = listeners.get(i);
            if (l.equals(listener) || (l instanceof CropStateUpdater && listener instanceof CropStateUpdater
                    && ((CropStateUpdater) l).target == ((CropStateUpdater) listener).target)) {
                return i;
            }
        }
        return -1;
    }

    public void notifyChanged() {
        for (CropAction listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
