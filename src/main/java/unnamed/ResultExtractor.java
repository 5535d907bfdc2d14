package unnamed;

import java.util.function.Function;

// Picks one answer out of a stored value: kind 1 is the category onboarding's dismissed flag
// (FileLocator.dataStore holds it as a Boolean; nothing stored yet reads as not dismissed).
public final class ResultExtractor implements Function {
    private final int kind;

    public ResultExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object stored) {
        switch (kind) {
            case 1:
                return Boolean.TRUE.equals(stored);
            default:
                throw new IllegalArgumentException("ResultExtractor kind " + kind);
        }
    }
}
