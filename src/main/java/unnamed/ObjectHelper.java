/*
 * Gives a screen its activity through the scope, and from it the launch intent and keyboard
 * hiding; every call asks the scope again instead of keeping the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

// Activity-level helpers for a screen: its activity, its launch intent, and the soft keyboard.
public final class ObjectHelper {
    private final ActivityScope scope;

    public ObjectHelper(ActivityScope scope) {
        this.scope = scope;
    }

    public Activity activity() {
        return this.scope.requireActivity();
    }

    public Intent launchIntent() {
        return activity().getIntent();
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to close the keyboard from, so nothing
        // happens.
        Activity a = activity();
        android.view.View focus = a.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) a.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
