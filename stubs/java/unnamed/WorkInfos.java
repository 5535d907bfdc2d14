// Stand-in for WorkManager's list of WorkInfo: the states of the works under one unique name.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkInfos {
    public final List infos;

    public WorkInfos(List infos) {
        this.infos = Collections.unmodifiableList(new ArrayList(infos));
    }

    public boolean isEmpty() {
        return infos.isEmpty();
    }
}
