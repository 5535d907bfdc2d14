package unnamed;

import java.util.Map;

// What a feedback report carries from the app: the product logo, the package name and the log
// sources by name.
public final class FeedbackData {
    public final OptionalValue productLogo;
    public final OptionalValue packageName;
    public final Map logSources;

    public FeedbackData(OptionalValue productLogo, OptionalValue packageName, Map logSources) {
        this.productLogo = productLogo;
        this.packageName = packageName;
        this.logSources = logSources;
    }
}
