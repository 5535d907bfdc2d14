// Stand-in for the interaction-logging library's click binder: a click on the view runs the action inside a span.
package unnamed;

import android.view.View;

public class InteractionBinder {
    // A click listener action runs as is; any other action is sent up from the view as an event.
    public final void bind(View view, Object action) {
        view.setOnClickListener(v -> {
            try (TraceSpan span = TraceHelper.begin("click " + action.getClass().getSimpleName())) {
                if (action instanceof View.OnClickListener) {
                    ((View.OnClickListener) action).onClick(v);
                } else {
                    Checks.sendEvent(action, v);
                }
            }
        });
    }
}
