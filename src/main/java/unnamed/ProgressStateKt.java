package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The save settings that a save reads: whether saved copies go to Downloads.
public final class ProgressStateKt {
    private static final String KEY_SAVE_TO_DOWNLOADS = "save_to_downloads";
    private final SharedPreferences prefs;

    public ProgressStateKt(Context context) {
        this.prefs = context.getSharedPreferences("save_settings", Context.MODE_PRIVATE);
    }

    public boolean isSaveToDownloadsEnabled() {
        return this.prefs.getBoolean(KEY_SAVE_TO_DOWNLOADS, false);
    }
}
