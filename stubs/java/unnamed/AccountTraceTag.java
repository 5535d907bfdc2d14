// Stand-in for the framework's trace tag: b() starts one, f() finishes it with the account set on it.
package unnamed;

public final class AccountTraceTag extends TraceTagBuilder {
    public static TraceTagBuilder b() {
        return new AccountTraceTag();
    }

    public AccountTraceTag f() {
        if (account == null) {
            throw new IllegalStateException("trace tag has no account");
        }
        return this;
    }
}
