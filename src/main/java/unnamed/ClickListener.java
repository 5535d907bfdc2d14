package unnamed;

import android.util.Log;
import android.view.View;

// A view click listener that traces and logs the click under its interaction id and name, then
// runs the real listener.
public final class ClickListener implements View.OnClickListener {
    private final Object logger;
    private final int interactionId;
    private final String name;
    private final View.OnClickListener delegate;

    public ClickListener(Object logger, int interactionId, String name, View.OnClickListener delegate) {
        this.logger = logger;
        this.interactionId = interactionId;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        Log.i("Interaction", name + " (#" + interactionId + ")");
        TraceSpan span = logger instanceof EventCoordinator
                ? ((EventCoordinator) logger).startSpan(interactionId, name) : TraceHelper.begin(name);
        try {
            delegate.onClick(view);
        } finally {
            span.close();
        }
    }
}
