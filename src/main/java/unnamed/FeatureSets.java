package unnamed;

import java.util.ArrayList;
import java.util.List;

// The discovery features of the built-in categories, one per category filter (same order).
public final class FeatureSets {
    public static final DiscoveryConfigs all = build();

    private static DiscoveryConfigs build() {
        List features = new ArrayList();
        for (Object filter : CategoryFilters.categoryFilters) {
            features.add(fromFilter((MediaFilter) filter));
        }
        return DiscoveryConfigs.fromCollection(features);
    }

    // The feature of a category filter: its category number as kind 2.
    static FeatureMessage fromFilter(MediaFilter filter) {
        MessageBuilder builder = FeatureMessage.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        FeatureMessage feature = (FeatureMessage) builder.instance;
        if (filter.kind == 2) {
            feature.kindCase = 2;
            feature.kind = filter.payload;
        }
        return (FeatureMessage) builder.build();
    }

    private FeatureSets() {
    }
}
