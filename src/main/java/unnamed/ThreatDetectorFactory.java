package unnamed;

// Jobs whose result is already known, used as the preconditions of a job run: EditorHelper's.
public final class ThreatDetectorFactory {
    private ThreatDetectorFactory() {
    }

    public static Job immediateBoolean(boolean value) {
        return EditorHelper.immediateBoolean(value);
    }
}
