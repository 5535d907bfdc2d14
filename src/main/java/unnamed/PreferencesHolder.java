// Stand-in for the metrics library's shared-preferences holder: the app context and its preferences file, opened on first use.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHolder {
    public final Object context;
    public final LazyValue<SharedPreferences> prefs;

    public PreferencesHolder(Context context) {
        this.context = context;
        this.prefs = new LazyValue<>(new ExecutorScope<SharedPreferences>() {
            @Override
            public SharedPreferences get() {
                return context.getSharedPreferences("primes", Context.MODE_PRIVATE);
            }
        });
    }
}
