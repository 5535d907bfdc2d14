// Stand-in for the flags library's listener told when a package's flags are committed.
package unnamed;

public final class CommitListener {
    public final SourceCombiner sources;
    private int commits;

    public CommitListener(SourceCombiner sources) {
        this.sources = sources;
    }

    public synchronized void onCommit() {
        commits++;
    }

    public synchronized int commits() {
        return commits;
    }
}
