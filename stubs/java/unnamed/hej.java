// Stand-in for the framework's account result handler of an activity: the selection source, the activity's seed and its account state.
package unnamed;

public final class hej {
    public final hfm source;
    public final Object seed;
    public final guv state;

    public hej(hfm source, Object seed, guv state) {
        this.source = source;
        this.seed = seed;
        this.state = state;
    }
}
