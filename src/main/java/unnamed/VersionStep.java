package unnamed;

// The lowest schema version that can still be upgraded step by step.
public final class VersionStep {
    public final int version;

    public VersionStep(int version) {
        this.version = version;
    }
}
