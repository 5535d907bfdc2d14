// Stand-in for the framework's account tag helper: puts the account on a trace tag builder.
package unnamed;

public final class gui {
    private gui() {
    }

    public static void a(hme builder, AccountId account) {
        builder.account = account;
    }
}
