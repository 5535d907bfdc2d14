// Stand-in for the framework's account result handler of an activity: the selection source, the activity's seed and its account state.
package unnamed;

public final class AccountResultHandler {
    public final AccountSelectionSource source;
    public final Object seed;
    public final ActivityAccountState state;

    public AccountResultHandler(AccountSelectionSource source, Object seed, ActivityAccountState state) {
        this.source = source;
        this.seed = seed;
        this.state = state;
    }
}
