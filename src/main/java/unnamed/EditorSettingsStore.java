/*
 * Saves and loads one DialogConfig per key in a private preferences file. Each config is stored as
 * Base64 text without line breaks. Every read and write runs as a task on the given executor, and
 * the caller gets a future.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import j$.util.Optional;
import java.util.concurrent.Executor;

// Stores the device-maker editor settings (a DialogConfig per key) in the app's preferences.
public final class EditorSettingsStore {
    private static final String FILE = "editor_settings";
    private final Context context;
    private final Executor executor;

    public EditorSettingsStore(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    // The settings stored under key, or empty.
    public ListenableFuture getEditorData(String key) {
        return Futures.submit(() -> {
            // A key that was never written gives an empty Optional and skips decoding and parsing.
            String stored = prefs().getString(key, null);
            if (stored == null) {
                return Optional.empty();
            }
            return Optional.of(GeneratedMessage.parseFrom(DialogConfig.DEFAULT_INSTANCE, Base64.decode(stored, Base64.NO_WRAP)));
        }, executor);
    }

    public ListenableFuture putEditorData(String key, DialogConfig config) {
        return Futures.submit(() -> {
            // commit writes synchronously on the executor thread, so the future completes only
            // after the value is stored.
            prefs().edit().putString(key, Base64.encodeToString(config.toByteArray(), Base64.NO_WRAP)).commit();
        }, executor);
    }
}
