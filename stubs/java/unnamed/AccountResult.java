// Stand-in for the per-account work item of account sync: the account and the sync event it belongs to.
package unnamed;

public final class AccountResult {
    // Obfuscated field names, read directly by callers.
    public final AccountId a;
    public final Object b;

    public AccountResult(AccountId account, Object event) {
        this.a = account;
        this.b = event;
    }
}
