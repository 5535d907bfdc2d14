// Stand-in for a five-slot holder: WorkManager's Trackers and androidx SavedStateHandle (first: live values, second: providers, third: values, fourth: saver, fifth: flows).
package unnamed;

import android.os.Bundle;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SlotBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public SlotBundle(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // A saved-state handle seeded with the given values.
    public SlotBundle(Map<?, ?> initial) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (initial != null) {
            for (Map.Entry<?, ?> e : initial.entrySet()) {
                values.put((String) e.getKey(), e.getValue());
            }
        }
        Map<String, Object> providers = new LinkedHashMap<>();
        first = new LinkedHashMap<String, Object>();
        second = providers;
        third = values;
        fifth = new LinkedHashMap<String, Object>();
        fourth = (StateProvider) () -> {
            // Values given by registered providers are saved along with the plain values.
            for (Map.Entry<String, Object> e : new ArrayList<>(providers.entrySet())) {
                values.put(e.getKey(), ((StateProvider) e.getValue()).saveState());
            }
            ArrayList<String> keys = new ArrayList<>();
            ArrayList<Object> saved = new ArrayList<>();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                keys.add(e.getKey());
                saved.add(e.getValue());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("keys", keys);
            bundle.putSerializable("values", (Serializable) saved);
            return bundle;
        };
    }
}
