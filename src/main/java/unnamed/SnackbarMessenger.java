package unnamed;

import android.view.View;
import android.widget.Toast;

// Shows short messages at the bottom of a fragment's screen: in a snackbar over the fragment's
// view, or as a toast while the fragment has no view.
public final class SnackbarMessenger {
    private final Fragment fragment;

    public SnackbarMessenger(Fragment fragment) {
        this.fragment = fragment;
    }

    public void show(int messageRes) {
        show(fragment.getContext().getString(messageRes));
    }

    public void show(String message) {
        View root = fragment.P;
        if (root == null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
            return;
        }
        Snackbars.make(root, message, 0).show();
    }

    // A snackbar event; its action, when present, is not offered here.
    public void show(SnackbarMessage message, int duration) {
        View root = fragment.P;
        if (root == null) {
            Toast.makeText(fragment.getContext(), message.message, Toast.LENGTH_SHORT).show();
            return;
        }
        Snackbars.make(root, message.message, duration).show();
    }
}
