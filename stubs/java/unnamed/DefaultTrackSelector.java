// Stand-in for the media player's default track selector, with the bandwidth meter it listens to.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultTrackSelector extends TrackSelector {
    public final Meter g = new Meter();

    // Measures transfer speed and tells its listeners.
    public static final class Meter {
        private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

        // removeEventListener
        public void F(Object listener) {
            listeners.remove(listener);
        }
    }
}
