// Stand-in for androidx's SavedStateRegistryController: the fragment's saved-state providers, restored from and saved into its state bundle.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentStateRegistry {
    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private final Map<String, StateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void register(String key, StateProvider provider) {
        providers.put(key, provider);
    }

    // The state a provider saved under key last time, once; null when there is none.
    public Bundle consumeRestored(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    // Before the view is made: the saved state is taken from the fragment's bundle.
    public void prepareRestore(Bundle savedInstanceState) {
        restored = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY);
    }

    public void restoreState(Bundle savedInstanceState) {
        if (restored == null && savedInstanceState != null) {
            restored = savedInstanceState.getBundle(KEY);
        }
    }

    public void saveState(Bundle outState) {
        Bundle state = new Bundle();
        if (restored != null) {
            state.putAll(restored);
        }
        for (Map.Entry<String, StateProvider> entry : providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outState.putBundle(KEY, state);
    }

    // The registry has no menu items of its own.
    public boolean handleOptionsItemSelected() {
        return false;
    }
}
