// Stand-in for a library's keyed callback: a target and the kind of call made on it.
package unnamed;

public final class bid {
    public final Object target;
    public final int kind;

    public bid(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
