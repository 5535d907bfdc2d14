package unnamed;

import java.util.concurrent.Executor;

// Queries the "processing" table of the special-type providers: media that another app is still
// writing. Holds the resolver and the executor that the cursor mapping runs on.
public final class Constants2 {
    // Columns of a provider's processing table: the media id and its processing state.
    public static final String[] PROJECTION = {"media_store_id", "processing_state"};
    // The names of the result lists that the mappers merge, in order.
    public static final String[] NAMES = {"processing", "special_types"};

    public final AsyncContentResolver contentResolver;
    public final Executor executor;

    public Constants2(AsyncContentResolver contentResolver, Executor executor) {
        this.contentResolver = contentResolver;
        this.executor = executor;
    }
}
