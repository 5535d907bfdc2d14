// Stand-in for the framework's trace tag: b() starts one, f() finishes it with the account set on it.
package unnamed;

public final class hmg extends hme {
    public static hme b() {
        return new hmg();
    }

    public hmg f() {
        if (account == null) {
            throw new IllegalStateException("trace tag has no account");
        }
        return this;
    }
}
