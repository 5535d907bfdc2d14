package unnamed;

import android.content.Intent;
import android.util.SparseArray;

// Starts activities for a result from a fragment and hands each result to the handler registered for its request code.
public class DialogHost implements ResultLauncher {
    private final Fragment fragment;
    private final SparseArray<ActivityResultHandler> handlers = new SparseArray<>();

    public DialogHost(Fragment fragment) {
        this.fragment = fragment;
    }

    public void registerHandler(int requestCode, ActivityResultHandler handler) {
        handlers.put(requestCode, handler);
        // The fragment hands the results of this request code back here.
        fragment.registerResultHandler(requestCode, (resultCode, data) -> onActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void launch(Object request) {
        Intent intent = (Intent) request;
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    public void launchForResult(int requestCode, Intent intent) {
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Routes the fragment's activity result; false when no handler is registered for the code. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultHandler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onActivityResult(resultCode, data);
        return true;
    }
}
