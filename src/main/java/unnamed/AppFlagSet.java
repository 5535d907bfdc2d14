package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// One of the app's flag sets (trash, media, storage, onboarding), kept in the app's flag
// preferences, read two ways: as a flag map behind a value provider (delegate) and through a
// flag reader made once (supplier).
public final class AppFlagSet {
    public final ValueProvider delegate;
    public final FlagReaderSupplier supplier;

    public AppFlagSet(Context context, String name) {
        Flags flags = new Flags(context, name);
        this.delegate = new ValueProvider(new ToolbarNavigationCallback(new FlagMap(flags)));
        this.supplier = new FlagReaderSupplier(() -> new FlagReader(flags));
    }

    // The flags as a map keyed "package:name", read through to the stored values.
    static final class FlagMap extends AbstractMap<String, Object> {
        private final Flags flags;

        FlagMap(Flags flags) {
            this.flags = flags;
        }

        @Override
        public Object get(Object key) {
            String text = String.valueOf(key);
            int split = text.indexOf(':');
            if (split < 0) {
                return null;
            }
            return flags.getFlag(text.substring(0, split), text.substring(split + 1));
        }

        @Override
        public Set<Entry<String, Object>> entrySet() {
            Map<String, Object> stored = new HashMap<>();
            for (Map.Entry<String, ?> e : flags.store.getAll().entrySet()) {
                stored.put(e.getKey().replaceFirst("/", ":"), e.getValue());
            }
            return stored.entrySet();
        }
    }
}
