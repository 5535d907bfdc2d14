package unnamed;

import android.app.Activity;
import j$.util.Optional;

// What the activity's helper entry point hands out: the activity, its file locator and the
// optional extra binding.
public final class HelperResult {
    public final Activity activity;
    public final FileLocator fileLocator;
    public final Optional extra;

    public HelperResult(Activity activity, FileLocator fileLocator, Optional extra) {
        this.activity = activity;
        this.fileLocator = fileLocator;
        this.extra = extra;
    }
}
