package unnamed;

// Media table query clauses for discovery features.
public final class MediaQueries {
    // Appends the WHERE clause of the feature's category (as its category filter does).
    public static void applyFilter(SqlHelper query, FeatureMessage feature) {
        MessageBuilder builder = MediaFilter.defaultInstance.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MediaFilter filter = (MediaFilter) builder.instance;
        if (feature.kindCase == 2) {
            filter.kind = 2;
            filter.payload = feature.kind;
        }
        MediaUtils.appendFilterClauses(query, (MediaFilter) builder.build());
    }

    // The items of list that filter keeps, in their order.
    public static java.util.List filterList(java.util.List list, ListFilter filter) {
        java.util.List kept = new java.util.ArrayList();
        for (Object item : list) {
            if (filter.matches(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    private MediaQueries() {
    }
}
