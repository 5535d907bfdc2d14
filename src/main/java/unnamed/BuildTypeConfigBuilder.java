/*
 * Collects, for one build type, the types where a flag is enabled or forced plus a default value.
 * build() checks that every forced type is also enabled, then hands the builder to BuildTypeFlags,
 * which reads these fields to settle the flag.
 */
package unnamed;

import com.google.android.apps.photosgo.environment.BuildType;

public final class BuildTypeConfigBuilder
{
    final BuildType buildType;
    public BuildType[] enabledTypes, forcedTypes;
    public boolean enabledByDefault;

    /**
     * Starts with empty lists and a false default, so a flag built with no changes comes out off.
     */
    public BuildTypeConfigBuilder(BuildType buildType)
    {
        this.buildType = buildType;
        enabledTypes = new BuildType[0];
        forcedTypes = new BuildType[0];
        enabledByDefault = false;
    }

    public static boolean containsType(BuildType[] types, BuildType type)
    {
        for (BuildType otherType : types)
        {
            if (otherType.equals(type))
            {
                return true;
            }
        }
        return false;
    }

    public final BuildTypeFlags build()
    {
        for (BuildType forcedType : forcedTypes)
        {
            if (!containsType(enabledTypes, forcedType))
            {
                String valueOf = String.valueOf(forcedType);
                throw new IllegalArgumentException(valueOf.length() != 0 ? valueOf.concat(" forced, but not enabled") : new String(" forced, but not enabled"));
            }
        }
        return new BuildTypeFlags(this);
    }
}
