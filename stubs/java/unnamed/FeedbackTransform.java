// Stand-in for the feedback client's result step: kind 9 turns a sent report into the request that the event client logs.
package unnamed;

import java.util.function.Function;

public final class FeedbackTransform implements Function {
    private final int kind;

    // owner, request and marker are the settings' flag store, the report and the decompiled marker.
    public FeedbackTransform(Object owner, Object request, int kind, Object marker) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object sent) {
        if (kind != 9) {
            throw new IllegalArgumentException("FeedbackTransform kind " + kind);
        }
        if (sent == null) {
            throw new IllegalStateException("Feedback report was not sent");
        }
        return new LoggedRequest();
    }
}
