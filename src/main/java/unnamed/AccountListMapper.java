package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Maps a list of accounts to their sync types, in order (kind 7).
public final class AccountListMapper implements Function {
    private final int kind;

    public AccountListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        List types = new ArrayList();
        for (Object account : (List) input) {
            types.add(SyncType.fromId(((AccountInfo) account).syncType));
        }
        return types;
    }
}
