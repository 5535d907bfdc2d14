package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The one-up's MediaChecker: resolves the special-type configuration of each special-type key
// (MediaItem2.metadataKey) through the special-type source and gives the map key -> DialogConfig
// that PageListController.mediaMetadata holds (the badges and action buttons of special items).
// Keys the source knows nothing about are left out.
public final class SpecialTypeChecker implements MediaChecker {
    private final SpecialTypeSource source;
    private final ComponentProvider2 keys;

    public SpecialTypeChecker(SpecialTypeSource source, ComponentProvider2 keys) {
        this.source = source;
        this.keys = keys;
    }

    @Override
    public ListenableFuture check() {
        List<String> keyList = new ArrayList<>();
        List<ListenableFuture> lookups = new ArrayList<>();
        for (Object key : (Collection) keys.get()) {
            keyList.add((String) key);
            lookups.add(source.getSpecialTypeAsync((String) key));
        }
        return Futures.transform(Futures.allAsList(lookups), results -> {
            Map found = new HashMap();
            for (int i = 0; i < keyList.size(); i++) {
                Optional config = (Optional) ((List) results).get(i);
                if (config != null && config.isPresent()) {
                    found.put(keyList.get(i), config.get());
                }
            }
            return found;
        }, DirectExecutor.INSTANCE);
    }
}
