// Stand-in for the logging library's experiment check: whether log events may carry device metadata.
package unnamed;

import android.content.Context;

public interface ExperimentChecker {
    boolean isEnabled(Context context);
}
