package unnamed;

/**
 * Thumbnail settings: the load options (base, and extra ones applied on top), the largest stored
 * thumbnail in bytes, and where thumbnails are written and logged.
 */
public class ThumbnailConfig {
    public final Object baseOptions;
    public final Object extraOptions;
    public final int maxBytes;
    public final Object logger;
    public final Object sqlHelper;
    public final Object repository;

    public ThumbnailConfig(Object baseOptions, Object extraOptions, int maxBytes, Object logger, Object sqlHelper, Object repository) {
        this.baseOptions = baseOptions;
        this.extraOptions = extraOptions;
        this.maxBytes = maxBytes;
        this.logger = logger;
        this.sqlHelper = sqlHelper;
        this.repository = repository;
    }
}
