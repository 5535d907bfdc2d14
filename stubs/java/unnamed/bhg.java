// Stand-in for androidx PreferenceManager: the context preferences are made in, and the screens it creates.
package unnamed;

import android.content.Context;
import androidx.preference.PreferenceScreen;

public class bhg {
    public final Context a;

    public bhg(Context context) {
        this.a = context;
    }

    // createPreferenceScreen
    public PreferenceScreen e(Context context) {
        return new PreferenceScreen(context);
    }
}
