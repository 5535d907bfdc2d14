// Stand-in for the framework's traced dialog click listener (see InteractionEvent).
package unnamed;

import android.content.DialogInterface;

public class TracedClickListener extends InteractionEvent {
    public TracedClickListener(EventCoordinator tracer, int tracePoint, String name, DialogInterface.OnClickListener delegate) {
        super(tracer, tracePoint, name, delegate);
    }
}
