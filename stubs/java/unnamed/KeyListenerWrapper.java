// Stand-in for the framework's traced dialog key listener: runs the wrapped key listener inside a trace span.
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyListenerWrapper implements DialogInterface.OnKeyListener {
    private final EventCoordinator tracer;
    private final DialogInterface.OnKeyListener listener;

    public KeyListenerWrapper(EventCoordinator tracer, DialogInterface.OnKeyListener listener) {
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        TraceSpan span = tracer.startSpan(0, "Dialog key");
        try {
            return listener.onKey(dialog, keyCode, event);
        } finally {
            span.close();
        }
    }
}
