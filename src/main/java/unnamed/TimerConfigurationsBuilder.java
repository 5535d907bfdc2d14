package unnamed;

// The settings of a timer metric while they are being put together.
public final class TimerConfigurationsBuilder {
    public int enablement;
    public int rateLimitPerSecond;
    public float samplingProbability;
    public Object perEventConfigurationFlags;
    public int setBits;
}
