package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

// Picks the media sync's query result: the primary query's, or the secondary's when the primary
// gave none.
public final class ContentQueryFunction implements Function<Object, Object> {
    private final ContentQuery primary;
    private final ContentQuery secondary;
    private final Map cloudMediaFeatures;
    private final StreamzHolder streamz;
    private final BuildTypeFlags useCloudMediaLabelsForSearch;
    private final BuildTypeFlags enableIpcStreamz;

    public ContentQueryFunction(ContentQuery primary, ContentQuery secondary, Map cloudMediaFeatures, StreamzHolder streamz,
            BuildTypeFlags useCloudMediaLabelsForSearch, BuildTypeFlags enableIpcStreamz) {
        this.primary = primary;
        this.secondary = secondary;
        this.cloudMediaFeatures = cloudMediaFeatures;
        this.streamz = streamz;
        this.useCloudMediaLabelsForSearch = useCloudMediaLabelsForSearch;
        this.enableIpcStreamz = enableIpcStreamz;
    }

    // results: the primary's value, then the secondary's.
    @Override
    public final Object apply(Object results) {
        List values = (List) results;
        return values.get(0) != null ? values.get(0) : values.get(1);
    }
}
