package unnamed;

import android.view.KeyEvent;

// Hands a key event to a window component's own (super) dispatch, skipping its override.
@FunctionalInterface
public interface SuperKeyDispatch {
    boolean superDispatchKeyEvent(KeyEvent event);
}
