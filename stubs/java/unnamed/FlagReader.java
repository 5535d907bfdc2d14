// Stand-in for the flag library's flag reader over a flag set (see Flags).
package unnamed;

public class FlagReader {
    private final Flags flags;

    public FlagReader(Flags flags) {
        this.flags = flags;
    }

    public final FlagEntry getFlag(String packageName, String flagName) {
        return flags.getFlag(packageName, flagName);
    }

    // Obfuscated name of getFlag.
    public final FlagEntry a(String packageName, String flagName) {
        return getFlag(packageName, flagName);
    }
}
