package unnamed;

import j$.util.Optional;

import java.util.List;
import java.util.function.Function;

// Picks the account of one sync type from a list of accounts (kind 15); empty when none has it.
public final class SyncTypeMatcher implements Function {
    private final SyncType syncType;
    private final int kind;

    public SyncTypeMatcher(SyncType syncType, int kind) {
        this.syncType = syncType;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        for (Object account : (List) input) {
            if (((AccountInfo) account).syncType == syncType.id) {
                return Optional.of(account);
            }
        }
        return Optional.empty();
    }
}
