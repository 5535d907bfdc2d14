package unnamed;

import android.content.Intent;

// Starts something whose result comes back to the caller: a registered request, or an intent
// with a request code.
public interface ResultLauncher {
    void launch(Object request);

    void launchForResult(int requestCode, Intent intent);
}
