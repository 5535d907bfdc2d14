package unnamed;

// Static hooks of the flag sync. skipFilter, when set, is asked per (package, account) whether
// to leave that sync out.
public final class SyncHooks {
    public static volatile ToolbarNavigationCallback skipFilter;

    private SyncHooks() {
    }
}
