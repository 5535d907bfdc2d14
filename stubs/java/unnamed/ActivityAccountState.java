// Stand-in for the framework's account state of an activity: the account in use (none until one is chosen).
package unnamed;

public final class ActivityAccountState {
    public AccountId account;
}
