/*
 * Timer sampling settings kept in final fields: an enablement code, a per-second rate limit, a
 * sampling probability and optional per-event flags. They are served through TimerPolicy and
 * compared by value.
 */
package unnamed;

public final class TimerConfigurations implements TimerPolicy {
  private final int enablement;
  private final int rateLimitPerSecond;
  public final float samplingProbability;
  public final OptionalValue perEventConfigurationFlags;

  public TimerConfigurations(
      int enablement,
      int rateLimitPerSecond,
      float samplingProbability,
      OptionalValue perEventConfigurationFlags) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
    this.samplingProbability = samplingProbability;
    this.perEventConfigurationFlags = perEventConfigurationFlags;
  }

  /**
   * Returns a builder preset to a rate limit of 10, probability 1.0, enablement 3 (the only value
   * isEnabled accepts) and absent per-event flags.
   */
  public static final TimerConfigurationsBuilder defaults() {
    TimerConfigurationsBuilder builder = new TimerConfigurationsBuilder();
    builder.rateLimitPerSecond = 10;
    builder.samplingProbability = 1.0F;
    builder.enablement = 3;
    builder.perEventConfigurationFlags = Absent.INSTANCE;
    builder.setBits = 1;
    return builder;
  }

  @Override
  public final int getRateLimitPerSecond() {
    return rateLimitPerSecond;
  }

  @Override
  public final boolean isEnabled() {
    return enablement == 3;
  }

  @Override
  public final void reset() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimerConfigurations) {
      TimerConfigurations other = (TimerConfigurations) o;
      int enablement = this.enablement;
      int otherEnablement = other.enablement;
      if (enablement == 0) {
        throw null;
      }
      if (enablement == otherEnablement && rateLimitPerSecond == other.rateLimitPerSecond) {
        float samplingProbability = this.samplingProbability;
        float otherSamplingProbability = other.samplingProbability;
        // Comparing raw float bits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        if (Float.floatToIntBits(samplingProbability) == Float.floatToIntBits(otherSamplingProbability)
            && perEventConfigurationFlags.equals(other.perEventConfigurationFlags)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int enablement = this.enablement;
    Helpers.checkEnumValue(enablement);
    float samplingProbability = this.samplingProbability;
    // Mixes enablement, rate limit and probability bits using the multiplier 1000003. The
    // per-event flags are not hashed; a fixed constant is XORed in instead, so objects equal under
    // equals still hash alike.
    return ((rateLimitPerSecond ^ (enablement ^ 0xf4243) * 1000003) * 1000003
            ^ Float.floatToIntBits(samplingProbability))
        * 1000003
        ^ 0x79a31aac;
  }

  @Override
  public final String toString() {
    String flags = String.valueOf(perEventConfigurationFlags);
    // Enablement is printed through EnablementNames rather than as its number.
    return "TimerConfigurations{enablement=" + EnablementNames.nameOf(enablement)
        + ", rateLimitPerSecond=" + rateLimitPerSecond + ", samplingProbability="
        + samplingProbability + ", perEventConfigurationFlags=" + flags + "}";
  }

  public TimerConfigurations() {
    throw null;
  }
}
