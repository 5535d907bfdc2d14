// Stand-in for a view-bound target that tasks run against.
package unnamed;

import android.view.View;

public interface ViewTarget {
    View view();
}
