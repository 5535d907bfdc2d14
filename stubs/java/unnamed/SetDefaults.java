// Stand-in for Guava's ImmutableSet statics that a set builder reads: the capacity a new set starts with.
package unnamed;

public final class SetDefaults {
    public static final int INITIAL_CAPACITY = 4;

    private SetDefaults() {
    }
}
