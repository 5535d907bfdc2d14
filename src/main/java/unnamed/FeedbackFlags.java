package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Feedback flags: whether report ids are made from the time and a secure random number.
public final class FeedbackFlags {
    public static final AtomicBoolean secureReportId = new AtomicBoolean(true);

    private FeedbackFlags() {
    }
}
