// Stand-in for the flags library's stored snapshot: its tokens, version, metadata, packages and flag block.
package unnamed;

import java.util.Map;

public final class SnapshotRecord {
    public final FlagValues flagData;
    public final Object extras;
    private final String snapshotToken;
    private final String serverToken;
    private final long configurationVersion;
    private final Object metadata;
    private final Map packages;
    private final ConfigBlock flagBlock;

    public SnapshotRecord(FlagValues flagData, Object extras, String snapshotToken, String serverToken,
            long configurationVersion, Object metadata, Map packages, ConfigBlock flagBlock) {
        this.flagData = flagData;
        this.extras = extras;
        this.snapshotToken = snapshotToken;
        this.serverToken = serverToken;
        this.configurationVersion = configurationVersion;
        this.metadata = metadata;
        this.packages = packages;
        this.flagBlock = flagBlock;
    }

    public String snapshotToken() {
        return snapshotToken;
    }

    public String serverToken() {
        return serverToken;
    }

    public long configurationVersion() {
        return configurationVersion;
    }

    public Object metadata() {
        return metadata;
    }

    public Map packages() {
        return packages;
    }

    public ConfigBlock flagBlock() {
        return flagBlock;
    }
}
