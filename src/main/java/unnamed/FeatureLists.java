package unnamed;

import j$.util.Optional;

import java.util.List;

// Lists that run parallel to the discovery features (one entry per feature of FeatureSets.all, in
// that order, as the per-feature count queries give them).
public final class FeatureLists {
    private FeatureLists() {
    }

    // The entry of feature in the parallel list; empty when the feature is not one of
    // FeatureSets.all or the list is shorter.
    public static Optional forFeature(FeatureMessage feature, List entries) {
        int index = FeatureSets.all.indexOf(feature);
        if (index < 0 || index >= entries.size()) {
            return Optional.empty();
        }
        return Optional.ofNullable(entries.get(index));
    }
}
