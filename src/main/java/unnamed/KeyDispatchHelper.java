package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

// Key event dispatch for a component whose own dispatchKeyEvent is replaced: the event goes to
// the component's super dispatch, or on older platforms through its window and decor view.
public final class KeyDispatchHelper {
    private KeyDispatchHelper() {
    }

    public static boolean dispatch(SuperKeyDispatch component, View root, KeyEvent.Callback callback, KeyEvent event) {
        if (component == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return component.superDispatchKeyEvent(event);
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            Window window = dialog.getWindow();
            if (window != null && window.superDispatchKeyEvent(event)) {
                return true;
            }
            View decor = window != null ? window.getDecorView() : root;
            return event.dispatch(dialog, decor != null ? decor.getKeyDispatcherState() : null, dialog);
        }
        if (root != null && root.dispatchKeyEvent(event)) {
            return true;
        }
        return component.superDispatchKeyEvent(event);
    }
}
