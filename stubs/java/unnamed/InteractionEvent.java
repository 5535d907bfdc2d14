// Stand-in for the interaction-logging dialog click listener: traces and logs the click, then runs the real listener.
package unnamed;

import android.content.DialogInterface;
import android.util.Log;

public class InteractionEvent implements DialogInterface.OnClickListener {
    private final Object logger;
    private final int tracePoint;
    private final String name;
    private final DialogInterface.OnClickListener delegate;

    public InteractionEvent(Object logger, int tracePoint, String name, DialogInterface.OnClickListener delegate) {
        this.logger = logger;
        this.tracePoint = tracePoint;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i("Interaction", name + " (#" + tracePoint + ")");
        TraceSpan span = logger instanceof EventCoordinator
                ? ((EventCoordinator) logger).startSpan(tracePoint, name) : TraceHelper.begin(name);
        try {
            delegate.onClick(dialog, which);
        } finally {
            span.close();
        }
    }
}
