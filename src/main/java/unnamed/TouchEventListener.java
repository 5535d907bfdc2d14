package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Logs the first touch of each gesture on a view (e.g. the seek bar) and counts them; the touch is not consumed.
public final class TouchEventListener implements View.OnTouchListener {
    private final Counter counter;
    private final EventCoordinator logger;
    private final int interactionId;
    private final String name;

    public TouchEventListener(Counter counter, EventCoordinator logger, int interactionId, String name) {
        this.counter = counter;
        this.logger = logger;
        this.interactionId = interactionId;
        this.name = name;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int value;
            do {
                value = counter.value;
            } while (!counter.compareAndSet(value, value + 1));
            logger.startSpan(interactionId, name).close();
        }
        return false;
    }
}
