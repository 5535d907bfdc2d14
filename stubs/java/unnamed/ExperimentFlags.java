// Stand-in for the logging library's experiment flag holder: gives the current experiment check.
package unnamed;

import android.content.Context;

public final class ExperimentFlags {
    public static final ExperimentFlags INSTANCE = new ExperimentFlags();
    static final String PREFS = "logging_experiments";
    static final String KEY_METADATA = "attach_metadata";

    // On when the app's logging preferences turn metadata on; off by default.
    private final ExperimentChecker checker = context ->
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_METADATA, false);

    public ExperimentChecker get() {
        return checker;
    }
}
