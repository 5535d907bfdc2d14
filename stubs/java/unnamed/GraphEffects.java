// Stand-in for the media player's composition effects handed to a video graph.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GraphEffects {
    public final List<Object> videoEffects;

    public GraphEffects(List<Object> videoEffects) {
        this.videoEffects = Collections.unmodifiableList(videoEffects);
    }
}
