package unnamed;

import java.util.Map;

// The log sources a feedback report reads its logs from.
public final class FeedbackDataSource {
    public final FeedbackData data;

    public FeedbackDataSource(FeedbackData data) {
        this.data = data;
    }

    public Map logSources() {
        return data.logSources;
    }
}
