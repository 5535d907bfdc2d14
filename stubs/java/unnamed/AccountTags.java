// Stand-in for the framework's account tag helper: puts the account on a trace tag builder.
package unnamed;

public final class AccountTags {
    private AccountTags() {
    }

    public static void a(TraceTagBuilder builder, AccountId account) {
        builder.account = account;
    }
}
