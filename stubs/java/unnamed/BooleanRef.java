// Stand-in for Kotlin's Ref.BooleanRef under its short name: a boolean (a) a block sets for its caller.
package unnamed;

public final class BooleanRef {
    public boolean a;
}
