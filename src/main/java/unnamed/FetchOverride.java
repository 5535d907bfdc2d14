package unnamed;

/**
 * The registered fetch override of the remote-config fetch: a listener that claims an account
 * takes over, and no fetch is started for it.
 */
public final class FetchOverride {
    public static volatile ToolbarNavigationCallback listener;

    private FetchOverride() {
    }
}
