package unnamed;

import j$.util.Optional;

public final class BuildTypeFlags
{
    /**
     * DEFAULT is always enabled.
     */
    public static final BuildTypeFlags DEFAULT = new BuildTypeFlags();
    private final boolean enabled;
    private final Optional enabledOverride = Optional.empty();

    public BuildTypeFlags(BuildTypeConfigBuilder configBuilder)
    {
        // A forced type wins. Otherwise the flag is on only if the type is listed and
        // enabledByDefault is set.
        enabled = BuildTypeConfigBuilder.containsType(configBuilder.forcedTypes, configBuilder.buildType) ?
            true : (BuildTypeConfigBuilder.containsType(configBuilder.enabledTypes, configBuilder.buildType) ? configBuilder.enabledByDefault : false);
    }

    public final boolean isEnabled()
    {
        boolean featureDefault = enabled;
        // enabledOverride is always empty, so the computed value is returned.
        return (Boolean) enabledOverride.orElse(featureDefault);
    }

    // The flag as a value, for callers that read it like a supplier.
    public final Boolean get()
    {
        return isEnabled();
    }

    // Same flag, under the name some callers use.
    public final boolean isAvailable()
    {
        return isEnabled();
    }

    private BuildTypeFlags()
    {
        enabled = true;
    }
}
