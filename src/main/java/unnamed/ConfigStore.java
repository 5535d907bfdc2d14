package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The storage component's config store: the app's "config" preferences, read by its callback and
// action (ProviderFactory kind 4). No caller reads a member yet.
public final class ConfigStore {
    public final SharedPreferences preferences;

    public ConfigStore(Context context) {
        this.preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }
}
