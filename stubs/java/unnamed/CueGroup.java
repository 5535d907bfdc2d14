// Stand-in for the media player's CueGroup: the subtitle cues shown at a time.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CueGroup {
    public final List cues;

    public CueGroup(List cues) {
        this.cues = new ArrayList(cues);
    }
}
