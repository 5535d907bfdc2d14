package unnamed;

// The "when done" step of work that needs none.
public final class EmptyRunnable implements Runnable {
    private final int kind;

    public EmptyRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // nothing follows this kind of work
    }
}
