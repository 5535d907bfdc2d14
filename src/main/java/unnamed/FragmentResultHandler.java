package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

// Delivers a fragment's activity results: the handler registered for the request code (the
// contributed handlers, by request code) gets the result, and the delivery is logged.
public final class FragmentResultHandler {
    public final Activity activity;
    public final Fragment fragment;
    private final EventLogger eventLogger;
    public final OptionalValue sessionState;
    private final Provider handlers;

    public FragmentResultHandler(Activity activity, Fragment fragment, EventLogger eventLogger,
            OptionalValue sessionState, Provider handlers) {
        this.activity = activity;
        this.fragment = fragment;
        this.eventLogger = eventLogger;
        this.sessionState = sessionState;
        this.handlers = handlers;
    }

    // False when no handler is registered for the request code.
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultHandler handler = (ActivityResultHandler) ((Map) handlers.get()).get(requestCode);
        if (handler == null) {
            return false;
        }
        Logger.info("FragmentResultHandler: result %d for request %d", resultCode, requestCode);
        handler.onActivityResult(resultCode, data);
        return true;
    }
}
