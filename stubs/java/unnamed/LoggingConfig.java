// Stand-in for the on-device vision library's logging config: the tag its native wrappers log under.
package unnamed;

public final class LoggingConfig {
    public static final LoggingConfig INSTANCE = new LoggingConfig("VisionKit");

    public final String tag;

    private LoggingConfig(String tag) {
        this.tag = tag;
    }
}
